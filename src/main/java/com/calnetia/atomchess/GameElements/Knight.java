/*
 * Checks knight moves against the board and copies a knight to a new square. Copies keep the same
 * owner, id and probability, so split quantic parts stay linked. Board's computeValidMoves calls
 * validMove for every square to fill its selector grid.
 */
package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

/**
 *
 * Knight class
 *
 */
public class Knight extends Piece {

    public Knight(int owner, int id, int x, int y) {
        init(owner,id,GameRepo.Knight,AIRepo.KnightValue,x,y);
        setProbability(100);
    }

    @Override
    public boolean validMove(int x, int y, Board board) {
        boolean valid = false;

        Piece[][] theBoard = board.getTheBoard();

        int myX = getX();
        int myY = getY();

        // make sure there is no movement to the same position (you can't move!)
        if ((x!=myX) || (y!=myY)) {
            // Covers a 2-column, 1-row jump; the next branch covers 1 column, 2 rows. The target
            // may be an enemy, an empty square (its owner is NonePlayer) or another part of this
            // same piece (same id). Only a different piece of the same owner blocks the move.
            if ((Math.abs(x - myX)==2) && (Math.abs(y - myY) == 1) && (theBoard[x][y].getOwner()!=this.getOwner() || theBoard[x][y].getPieceID() == this.getPieceID()))
                valid = true;
            else if ((Math.abs(x - myX)==1) && (Math.abs(y - myY) == 2))
                // make sure we do not eat ourselves!
                if ((theBoard[x][y].getOwner() != this.getOwner()) || (theBoard[x][y].getPieceID() == this.getPieceID()))
                    valid = true;
        }
        return valid;
    }

    @Override
    public Piece clonePiece(int x, int y) {
        Piece p2 = new Knight(this.getOwner(),this.getPieceID(),x,y);
        p2.setProbability(this.getProbability());
        return p2;
    }
}
