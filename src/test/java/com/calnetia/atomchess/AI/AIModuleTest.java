/*
 * Runs the computer's search the way the game screen does: it is started on its own thread for
 * red, polled until it reports done, and then its best move is checked against the board. One test
 * checks that the move is legal for a red piece; the other checks that a king within reach is
 * taken.
 */
package com.calnetia.atomchess.AI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameElements.Piece;
import com.calnetia.atomchess.GameRepo;

/**
 * The computer's search, run on its own thread as the game screen runs it.
 */
public class AIModuleTest {

    private static MiniMaxNode search(Board board) throws InterruptedException {
        AIModule ai = new AIModule(GameRepo.SecondPlayer);
        // The search gets a duplicate, while the tests read the moving piece from the board they
        // built themselves.
        ai.startDecisionMaker(board.getDuplicateBoard());
        // At most 3000 polls 10 ms apart, about 30 seconds, before the assertion below fails on a
        // search that never finishes.
        for (int i = 0; i < 3000 && !ai.isDone(); i++)
            Thread.sleep(10);
        assertTrue(ai.isDone());
        return ai.getBestMove();
    }

    @Test
    public void theComputerPlaysALegalRedMove() throws InterruptedException {
        Board board = new Board();
        board.initBoard();
        board.movePieceCanQMove(4, 1, 4, 2);
        MiniMaxNode best = search(board);
        Piece piece = board.getPiece(best.fromX, best.fromY);
        assertEquals(GameRepo.SecondPlayer, piece.getOwner());
        // A quantum move goes first to its intermediate square, so that square, not toX/toY, is
        // the step that must be valid from fromX/fromY.
        int firstX = best.hasQuantum ? best.interX : best.toX;
        int firstY = best.hasQuantum ? best.interY : best.toY;
        assertTrue(piece.validMove(firstX, firstY, board));
    }

    @Test
    public void theComputerTakesAKingWithinReach() throws InterruptedException {
        Board board = new Board();
        board.initBoard();
        board.setPiece(GameRepo.FirstPlayer, 4, 5, GameRepo.King);   // the white king on E6
        // Emptying E1 removes the starting white king, so the one on E6 is the only white king on
        // the board.
        board.noPieceTo(4, 0);
        MiniMaxNode best = search(board);
        assertEquals(4, best.toX);
        assertEquals(5, best.toY);
    }
}
