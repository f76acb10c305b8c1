/*
 * Shared constants for board size, file and rank indices, timings, saved-game keys, piece and
 * player codes, star thresholds, level times, and the challenge score formula.
 */
package com.calnetia.atomchess;

public class GameRepo {
	static public final int SQUARES = 8;
	/**
	 * Files A to H map to 0..7, so they index the board arrays directly.
	 */
	static public final int XA = 0,XB = 1, XC = 2, XD = 3, XE = 4, XF = 5, XG = 6, XH = 7;
	static public final int Y1 = 0, Y2 = 1, Y3 = 2, Y4 = 3, Y5 = 4, Y6 = 5, Y7 = 6, Y8 = 7;
	static public final int FIRST_SQUARE = XA;
	static public final int LAST_SQUARE = XH;
	
	static public final int SECONDS_FOR_OBSERVATION_INFO = 3;
	static public final int SECONDS_FOR_TURN_INFO = 1;
	static public final int SECONDS_AI_MOVES_MIN_WAIT = 2;
	
	static public final int LAST_GAME_NONE = 0;
	static public final int LAST_GAME_SINGLE_PLAYER = 1;
	static public final int LAST_GAME_MULTIPLAYER = 2;
	static public final int LAST_GAME_CHALLENGE = 3;
	
	static public final String SHARED_PREFS = "AtomChess";
	static public final String SHARED_PREFS_GAME_STATE = "MyGameState";
	static public final String SHARED_PREFS_PLAYER_STATE = "MyPlayerState";
	
	//placement of pieces: specific numbers indicating player & piece type
	static public final int NoPiece = 0;
	static public final int Pawn = 10;
	static public final int Knight = 20;
	static public final int Bishop = 30;
	static public final int Tower = 40;
	static public final int Queen = 50;
	static public final int King = 60;

	static public final int FirstPlayer = 100;
	static public final int SecondPlayer = 200;
	
	//player NameS
	static public final int NonePlayer = 0;
	
	//Score
	static public final int Score2Stars = 256*1;
	/**
	 * Evaluates to 512, double the two-star threshold of 256; PlayerState.doneGame compares scores
	 * against both with a strict greater-than.
	 */
	static public final int Score3Stars = 256*2;
	
	static public final int Level1TimeSeconds = 121;
	static public final int Level2TimeSeconds = 61;
	static public final int Level3TimeSeconds = 31;
	
	/**
	 * With 8 squares this is 32 moves.
	 */
	static public final int MOVES_TILL_WIN_AT_START = SQUARES * 4;
	
	/**
	 * The result is zero unless the first player has more moves left than the second. For example,
	 * 20 and 8 give (12*20)/3 = 80, and integer division drops any remainder.
	 */
	static public int getScore(int firstPlayerMovesLeftToWin, int secondPlayerMovesLeftToWin) {
		return Math.max(0, (firstPlayerMovesLeftToWin-secondPlayerMovesLeftToWin)*firstPlayerMovesLeftToWin/3);
	}
}
