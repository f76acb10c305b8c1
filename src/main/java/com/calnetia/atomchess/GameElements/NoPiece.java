/*
 * Fills each empty square: an unowned placeholder with id -1 that has no valid moves and clones as
 * empty.
 */
package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.GameRepo;

public class NoPiece extends Piece {

    public NoPiece(int x, int y) {
        init(GameRepo.NonePlayer,-1,GameRepo.NoPiece,0,x,y);
        setProbability(100);
    }

    @Override
    public boolean validMove(int x, int y, Board board) {
        return false; // no valid move(s)
    }

    @Override
    public Piece clonePiece(int x, int y) {
        return new NoPiece(x,y);
    }
}
