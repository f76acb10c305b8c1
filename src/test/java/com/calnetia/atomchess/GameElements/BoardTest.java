/*
 * Checks the board rules a turn depends on: which squares each piece may reach, and how a quantum
 * move splits a piece into two halves that can merge back. It also covers how taking a piece
 * measures where its parts really are, pawn promotion, and how getGameEnd decides the winner.
 * Boards come from the initial layout or from Level placing pieces by chess square. The tests then
 * call movePieceCanQMove, qMovePiece, computeValidMoves and the reset methods in the same order a
 * turn uses them.
 */
package com.calnetia.atomchess.GameElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.Resources.Level;
import com.calnetia.atomchess.Resources.LevelsRepo;

/**
 * The quantum rules a turn rests on: the pieces' moves, split, merge, capture with measurement,
 * promotion and the end of a game.
 */
public class BoardTest {

    /** An empty board with pieces placed as a level places them: "E4", LevelsRepo.WHITE_KNIGHT, ... */
    static Board board(Object... squareThenPiece) {
        // The world and level numbers play no part; Level is used only because addPiece converts
        // chess squares and LevelsRepo piece ids into board coordinates and owners.
        Level level = new Level(1, 1);
        level.makeBoardNoPiece();
        for (int i = 0; i < squareThenPiece.length; i += 2)
            level.addPiece((String) squareThenPiece[i], (Integer) squareThenPiece[i + 1]);
        return level.boardFromLevel();
    }

    /**
     * Asks the piece itself, so the answer depends only on that piece's rules and the squares
     * around it.
     */
    private static boolean can(Board board, int x, int y, int toX, int toY) {
        return board.getPiece(x, y).validMove(toX, toY, board);
    }

    @Test
    public void aTurnMovesThenSplitsAndAHalfMergesBack() {
        Board board = new Board();
        board.initBoard();
        // The move selectors are read only after computeValidMoves has filled them in for one
        // square.
        board.computeValidMoves(6, 0);                 // knight G1
        assertTrue(board.getMoveSelector(5, 2));
        assertFalse(board.getMoveSelector(4, 1));      // own pawn on E2

        assertTrue(board.movePieceCanQMove(6, 0, 5, 2));
        board.computeValidMoves(5, 2);
        assertFalse(board.getMoveSelector(6, 0));      // the quantum step may not go back
        // The split leaves one half on the square the knight started the turn on, G1, and the
        // other on the quantum target, with equal shares.
        board.qMovePiece(5, 2, 7, 3);                  // F3-H4: halves on G1 and H4
        assertTrue(board.getPiece(5, 2).isEmpty());
        assertEquals(50, board.getPiece(6, 0).getProbability(), 0);
        assertEquals(50, board.getPiece(7, 3).getProbability(), 0);
        assertEquals(board.getPiece(6, 0).getPieceID(), board.getPiece(7, 3).getPieceID());

        // Clears the selectors left by the previous piece, so the next computeValidMoves starts
        // from a clean board.
        board.resetValidMovesGameScreenFull();
        board.movePieceCanQMove(6, 0, 5, 2);           // the G1 half to F3
        board.resetValidMovesGameScreenFull();
        board.computeValidMoves(7, 3);
        assertTrue(board.getMoveSelector(5, 2));       // two files and one rank onto its other half
        // Landing on its own other half merges the two halves into one full piece on F3 instead of
        // making a capture, and the call reports false.
        assertFalse(board.movePieceCanQMove(7, 3, 5, 2));
        assertEquals(100, board.getPiece(5, 2).getProbability(), 0);
        assertTrue(board.getPiece(7, 3).isEmpty());
    }

    @Test
    public void pawnsMoveOneRowForwardAndTakeDiagonally() {
        Board board = board("D4", LevelsRepo.WHITE_PAWN, "E5", LevelsRepo.RED_PAWN, "C5", LevelsRepo.WHITE_KNIGHT,
                "H7", LevelsRepo.RED_PAWN, "H6", LevelsRepo.WHITE_PAWN);
        assertTrue(can(board, 3, 3, 3, 4));
        assertFalse(can(board, 3, 3, 3, 5));           // never two rows
        assertFalse(can(board, 3, 3, 3, 2));           // never back
        assertTrue(can(board, 3, 3, 4, 4));            // takes red diagonally
        assertFalse(can(board, 3, 3, 2, 4));           // not its own knight
        assertTrue(can(board, 4, 4, 4, 3));            // red moves down
        // The white pawn on H6 stands straight in front of the red pawn on H7.
        assertFalse(can(board, 7, 6, 7, 5));           // blocked straight ahead
        // The red pawn on E5 takes the white pawn on D4 diagonally downward.
        assertTrue(can(board, 4, 4, 3, 3));
    }

    @Test
    public void aKnightMayJumpOntoItsOwnPartButNotAnotherOwnPiece() {
        Board board = board("D4", LevelsRepo.WHITE_KNIGHT, "F5", LevelsRepo.WHITE_PAWN, "E6", LevelsRepo.WHITE_PAWN,
                "B5", LevelsRepo.RED_PAWN);
        // F5 and E6 hold other white pieces, so the knight may not land there.
        assertFalse(can(board, 3, 3, 5, 4));           // two files, one rank
        assertFalse(can(board, 3, 3, 4, 5));           // one file, two ranks
        assertTrue(can(board, 3, 3, 1, 4));
        assertFalse(can(board, 3, 3, 3, 5));

        Piece knight = board.getPiece(3, 3);
        // The pawns are replaced by parts of the knight itself, with the same piece id, which is
        // what lets the jumps below succeed.
        board.getTheBoard()[5][4] = knight.clonePiece(5, 4);
        board.getTheBoard()[4][5] = knight.clonePiece(4, 5);
        assertTrue(can(board, 3, 3, 5, 4));
        assertTrue(can(board, 3, 3, 4, 5));
    }

    @Test
    public void slidingPiecesStopAtTheFirstPieceAndTheKingStepsOnce() {
        Board board = board("A1", LevelsRepo.WHITE_TOWER, "A4", LevelsRepo.RED_PAWN, "C1", LevelsRepo.WHITE_BISHOP,
                "E3", LevelsRepo.WHITE_PAWN, "D4", LevelsRepo.WHITE_QUEEN, "D6", LevelsRepo.RED_PAWN,
                "H8", LevelsRepo.RED_KING, "G7", LevelsRepo.RED_BISHOP);
        assertTrue(can(board, 0, 0, 0, 3));            // tower takes A4
        assertFalse(can(board, 0, 0, 0, 4));           // but not past it
        assertFalse(can(board, 0, 0, 2, 0));           // nor onto its own bishop
        // B2 is a diagonal step, which a tower does not make.
        assertFalse(can(board, 0, 0, 1, 1));
        assertTrue(can(board, 2, 0, 3, 1));
        assertFalse(can(board, 2, 0, 5, 3));           // E3 is in the way
        assertFalse(can(board, 2, 0, 4, 2));           // own pawn
        assertTrue(can(board, 3, 3, 3, 5));            // queen straight
        assertFalse(can(board, 3, 3, 3, 6));
        assertTrue(can(board, 3, 3, 6, 6));            // queen diagonal
        assertFalse(can(board, 3, 3, 7, 7));
        // F5 lies on neither a rank, a file nor a diagonal from D4.
        assertFalse(can(board, 3, 3, 5, 4));
        assertTrue(can(board, 7, 7, 7, 6));
        assertFalse(can(board, 7, 7, 7, 5));
        assertFalse(can(board, 7, 7, 6, 6));           // own bishop
    }

    @Test
    public void aCaptureMeasuresTheParts() {
        Board board = board("A1", LevelsRepo.WHITE_TOWER, "H1", LevelsRepo.WHITE_KING, "A8", LevelsRepo.RED_KNIGHT,
                "H8", LevelsRepo.RED_KING);
        board.movePieceCanQMove(0, 0, 0, 3);
        // The split leaves one half on A1, where the tower started the turn, and the other on D4.
        board.qMovePiece(0, 3, 3, 3);                  // tower halves on A1 and D4
        Board found = board.getDuplicateBoardSetRand(); // draws of 0 find every part
        // The A1 half takes the knight; because the measurement finds the tower there, its whole
        // weight moves to A8 and the D4 half disappears.
        found.movePieceCanQMove(0, 0, 0, 7);
        assertEquals(GameRepo.Tower, found.getPiece(0, 7).getCode());
        assertEquals(100, found.getPiece(0, 7).getProbability(), 0);
        assertTrue(found.getPiece(3, 3).isEmpty());

        board.getPiece(3, 3).setProbability(99.5);
        board.getPiece(0, 0).setProbability(0.5);      // truncated to 0: never found
        // The measurement finds the tower on D4, not A1, so the capture fails: the knight stays on
        // A8, the A1 part is removed and D4 holds the whole tower.
        board.movePieceCanQMove(0, 0, 0, 7);
        assertEquals(GameRepo.Knight, board.getPiece(0, 7).getCode());
        assertTrue(board.getPiece(0, 0).isEmpty());
        assertEquals(100, board.getPiece(3, 3).getProbability(), 0);
    }

    @Test
    public void aPawnOnTheLastRowBecomesAQueenAndItsQuantumHalfLeftBehindStaysAPawn() {
        Board board = board("G7", LevelsRepo.WHITE_PAWN, "B2", LevelsRepo.RED_PAWN);
        board.movePieceCanQMove(6, 6, 6, 7);
        board.turnPawnsIntoQueens();
        assertEquals(GameRepo.Queen, board.getPiece(6, 7).getCode());
        // The half left on G7, the square the piece held at the start of the turn, keeps the pawn
        // code it had there.
        board.qMovePiece(6, 7, 6, 3);
        assertEquals(GameRepo.Queen, board.getPiece(6, 3).getCode());
        assertEquals(GameRepo.Pawn, board.getPiece(6, 6).getCode());
        assertEquals(50, board.getPiece(6, 6).getProbability(), 0);

        board.resetValidMovesGameScreenFull();
        // Red moves downward, so for red the last row is rank 1.
        board.movePieceCanQMove(1, 1, 1, 0);
        board.turnPawnsIntoQueens();
        assertEquals(GameRepo.Queen, board.getPiece(1, 0).getCode());
    }

    @Test
    public void aGameEndsWithAKingTakenOrTheTurnsLeft() {
        Board both = board("E1", LevelsRepo.WHITE_KING, "E8", LevelsRepo.RED_KING);
        // The two arguments are the turns left for white and for red, and both kings are on the
        // board. A side with 0 left loses, -1 for red also counts as red losing, and with both at
        // 0 red wins.
        assertEquals(Board.GAME_NOT_DONE, both.getGameEnd(5, 5));
        assertEquals(Board.PLAYER1_WON, both.getGameEnd(5, 0));
        assertEquals(Board.PLAYER2_WON, both.getGameEnd(0, 5));
        assertEquals(Board.PLAYER1_WON, both.getGameEnd(0, -1));
        assertEquals(Board.PLAYER2_WON, both.getGameEnd(0, 0));
        // Without a red king, white has won even with turns left on both sides.
        assertEquals(Board.PLAYER1_WON, board("E1", LevelsRepo.WHITE_KING).getGameEnd(5, 5));
        assertEquals(Board.PLAYER2_WON, board("E8", LevelsRepo.RED_KING).getGameEnd(5, 5));
    }
}
