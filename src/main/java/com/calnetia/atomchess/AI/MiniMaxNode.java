/*
 * Holds one position in DecisionMake's search tree: the board after a move, the parent node, the
 * move's squares, descendingScore added up along the path, and bestScore, which is filled in from
 * the replies below.
 */
package com.calnetia.atomchess.AI;

import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameRepo;

public class MiniMaxNode {
    public Board board;
    public int level;
    public boolean hasQuantum;
    public int fromX, fromY;
    /**
     * inter holds the first landing square of a quantum split and is -1 for classical moves.
     */
    public int interX, interY;
    public int toX, toY;

    public int descendingScore;
    /**
     * For the root it is -10000; for first-level nodes it starts at MAX_INT and is lowered to the
     * worst reply.
     */
    public int bestScore;
    public int childrenAverage;
    public int noChildren;

    MiniMaxNode parent;

    /**
     * Used for the root: no move, so every square is -1.
     */
    public MiniMaxNode(){
        level = 0;
        hasQuantum = false;
        fromX = -1;
        fromY = -1;
        interX = -1;
        interY = -1;
        toX = -1;
        toY = -1;

        this.descendingScore = 0;
        this.bestScore = -10000;
        this.childrenAverage = 0;
        this.noChildren = 0;
    }

    public MiniMaxNode(Board board, MiniMaxNode parent, int level, int bestScore, boolean hasQuantum, int descendingScore, int fromX, int fromY, int interX, int interY, int toX, int toY){
        this.board = board;
        this.parent = parent;
        this.level = level;
        this.bestScore = bestScore; //indirect best score -- over descending score of children
        this.hasQuantum = hasQuantum;

        this.descendingScore = descendingScore;

        this.fromX = fromX;
        this.fromY = fromY;
        this.interX = interX;
        this.interY = interY;
        this.toX = toX;
        this.toY = toY;

        this.childrenAverage = 0;
        this.noChildren = 0;
    }

    private int switchPlayer(int player){
        // Maps FirstPlayer to SecondPlayer, and any other value to FirstPlayer.
        return player == GameRepo.FirstPlayer ? GameRepo.SecondPlayer : GameRepo.FirstPlayer;
    }
}
