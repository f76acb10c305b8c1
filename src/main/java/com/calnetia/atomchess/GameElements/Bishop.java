package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

/**
 *
 * Bishop class
 *
 */
public class Bishop extends Piece {

    /**
     * Code 30 matches the bishop case in Board.setPiece; every new piece starts whole at
     * probability 100.
     */
    public Bishop(int owner, int id, int x, int y) {
        init(owner,id,GameRepo.Bishop,AIRepo.BishopValue,x,y);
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
            // Equal column and row distances make the move diagonal, and the check above ensures
            // it is at least one step long.
            if (Math.abs(myX-x) == Math.abs(myY-y)) { // it must be a diagonal for valid move
                valid = true;

                // make sure there is nothing between the piece and the destination
                int retX = 1; if (myX > x) retX = -1;
                int retY = 1; if (myY > y) retY = -1;
                int i = myX+retX;
                int j = myY+retY;
                // i and j step together, so j reaches y exactly when i reaches x; only the squares
                // strictly between are checked, not the destination.
                while(i!=x) {
                    if (!theBoard[i][j].isEmpty()) {
                        valid = false;
                        break;
                    }
                    i+=retX; j+=retY;
                }
                // make sure we do not eat ourselves!
                if ((theBoard[x][y].getOwner() == this.getOwner()) && (theBoard[x][y].getPieceID() != this.getPieceID()))
                    valid = false;
            }
        }
        return valid;
    }

    @Override
    public Piece clonePiece(int x, int y) {
        // The clone keeps owner and pieceID so it stays tied to its other parts; the probability
        // is copied because the constructor resets it to 100.
        Piece p2 = new Bishop(this.getOwner(),this.getPieceID(),x,y);
        p2.setProbability(this.getProbability());
        return p2;
    }
}
