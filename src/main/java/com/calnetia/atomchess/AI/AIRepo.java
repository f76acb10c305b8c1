/*
 * Holds tuning constants for the AI: probability cut-offs, node-count sizes, per-piece move limits
 * for board complexity, bonuses and penalties, and piece values in points.
 */
package com.calnetia.atomchess.AI;

import com.calnetia.atomchess.GameRepo;

public class AIRepo {
	
	static public final float LEVEL_PROBABILITY_CUT = 0.2f;
	
	static public final int NOT_WORTH_PROBABILITY = 15;
	
	static public final int START_FILTER_FIRST_LEVEL_SIZE = 250;
	
	static public final int AVERAGE_FIRST_LEVEL_NODES_NO = 200;
	/**
	 * Evaluates to 6000, twice the Monte Carlo second-step size.
	 */
	static public final int AVERAGE_SECOND_LEVEL_NODES_NO = 3000*2;
	
	static public final int STOP_SPLITTING_PROBABILITY = 30;
	
	static public final int BOARD_COMPLEXITY_MAX_PAWN_MOVES = 2;
	/**
	 * With SQUARES at 8 this is 2*7 = 14; the tower limit below uses the same formula.
	 */
	static public final int BOARD_COMPLEXITY_MAX_BISHOP_MOVES = 2*(GameRepo.SQUARES-1);
	static public final int BOARD_COMPLEXITY_MAX_TOWER_MOVES = 2*(GameRepo.SQUARES-1);
	/**
	 * The sum of the bishop and tower limits, 14 + 14 = 28 on an 8-square board.
	 */
	static public final int BOARD_COMPLEXITY_MAX_QUEEN_MOVES = 2*(GameRepo.SQUARES-1)+2*(GameRepo.SQUARES-1);
	static public final int BOARD_COMPLEXITY_MAX_KING_MOVES = 8;
	static public final int BOARD_COMPLEXITY_MAX_KNIGHT_MOVES = 8;
	
	static public final int PAWN_MOVE_BONUS = 20;
	
	static public final int TRAP_PENALTY = 15;
	
	static public final int KING_ATTACK_RANGE = 6;
	static public final int KING_FULL_PENALTY = 3;
	static public final int KING_MOVE_PENALTY = 2;
	
	static public final int RISK_PERCENT_NO_QUANTUM_ON_CHECK = 10; 
	static public final int BONUS_NO_QUANTUM_ON_CHECK = 900;
	static public final int PER_POINT_KING_DEVALUE = 150;

	static public final int MONTE_CARLO_ACTIVATE_SECOND_STEP_SIZE = 3000;
	
	/**
	 * Values are relative to a pawn at 100; the king's 3200 is four times the queen's.
	 */
	static public final int PawnValue = 100;
	static public final int KnightValue = 300;
    static public final int BishopValue = 300;
    static public final int TowerValue = 500;
    static public final int QueenValue = 800;
    static public final int KingValue = 3200;
    
	
}
