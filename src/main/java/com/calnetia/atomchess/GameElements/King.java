package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

/**
 *
 * King class
 *
 */
public class King extends Piece {

    public King(int owner, int id, int x, int y) {
        // Code 60 is what getGameEnd scans for; the value is 3200.
        init(owner,id,GameRepo.King,AIRepo.KingValue,x,y);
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
            // One step in any direction. Because the owner check below skips the same pieceID, the
            // king may step onto another part of itself.
            if ((Math.abs(myX-x) <=1) && (Math.abs(myY-y)<=1)) {
                valid = true;
            }
            // make sure we do not eat ourselves!
            if ((theBoard[x][y].getOwner() == this.getOwner()) && (theBoard[x][y].getPieceID() != this.getPieceID()))
                valid = false;
        }
        return valid;
    }

    @Override
    public Piece clonePiece(int x, int y) {
        Piece p2 = new King(this.getOwner(),this.getPieceID(),x,y);
        p2.setProbability(this.getProbability());
        return p2;
    }
}
