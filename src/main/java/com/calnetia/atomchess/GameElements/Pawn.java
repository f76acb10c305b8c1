/*
 * Checks pawn moves by owner and copies pawns with their id and probability. Player 1 pawns move
 * toward higher y and player 2 pawns toward lower y. queenFromPawn swaps a pawn for a queen with
 * the same id, which Board uses when promoting on the first or last row.
 */
package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

/**
 *
 * first piece class -- Pawn
 *
 */
public class Pawn extends Piece {

    public Pawn(int owner, int id, int x, int y) {
        init(owner,id,GameRepo.Pawn,AIRepo.PawnValue,x,y);
        setProbability(100);
    }

    @Override
    public boolean validMove(int x, int y, Board board) {
        boolean valid = false;

        Piece[][] theBoard = board.getTheBoard();

        int myX = getX();
        int myY = getY();

        // For player 1 the target must be one row ahead. A diagonal step takes only a square held
        // by the second player. A straight step needs an empty square or another part of this same
        // piece. Example: a pawn at (3,1) may go to (3,2) if empty, or to (4,2) if an enemy is
        // there.
        if (getOwner() == GameRepo.FirstPlayer)
            if (myY < y) {
        // move - player 1
                if (Math.abs(myY-y) <=1) {
                    if ((Math.abs(x - myX) == 1) && (Math.abs(y - myY) == 1) && (!theBoard[x][y].isEmpty()) && (theBoard[x][y].getOwner() == GameRepo.SecondPlayer)) // two diagonals to eat piece
                        valid = true;
                    else // if no other piece, move
                        if ((myX == x) && ((theBoard[x][y].isEmpty()) || (theBoard[x][y].getPieceID() == this.getPieceID())) ) {
                            if ((Math.abs(myY-y) == 2) && (!theBoard[myX][myY+1].isEmpty()))
                                valid = false;
                            else
                                valid = true;
                        }
                }
            }

        // Mirror of the player 1 rule for player 2, one row toward lower y, taking only squares
        // held by the first player.
        if (getOwner() == GameRepo.SecondPlayer)
            if (myY > y) {
        // move - player 2
                if (Math.abs(y-myY) <=1) {
                    if ((Math.abs(x - myX) == 1) && (Math.abs(y - myY) == 1) && (!theBoard[x][y].isEmpty()) && (theBoard[x][y].getOwner() == GameRepo.FirstPlayer)) // two diagonals to eat piece
                        valid = true;
                    else
                        if ((myX == x) && ((theBoard[x][y].isEmpty()) || (theBoard[x][y].getPieceID() == this.getPieceID())) ) {
                            if ((Math.abs(myY-y) == 2) && (!theBoard[myX][myY-1].isEmpty()))
                                valid = false;
                            else
                                valid = true;
                        }
                }
            }

        return valid;
    }

    @Override
    public Piece clonePiece(int x, int y) {
        Piece p2 = new Pawn(this.getOwner(),this.getPieceID(),x,y);
        p2.setProbability(this.getProbability());
        return p2;
    }

    public Queen queenFromPawn() {
        // The queen keeps the pawn's id and square, so measurement still treats it as the same
        // quantic piece as its other parts.
        Queen q = new Queen(this.getOwner(),this.getPieceID(),this.getX(),this.getY());
        q.setProbability(getProbability());
        return q;
    }
}
