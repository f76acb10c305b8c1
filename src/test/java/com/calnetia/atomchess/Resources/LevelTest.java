/*
 * Checks the levels LevelsRepo builds. The first level's pieces sit on their squares with the
 * right owners and separate ids, and level index 8 of world 1 has an empty board. A level starts a
 * challenge game carrying its one-based numbers and fresh counters, and its stars follow the score
 * thresholds.
 */
package com.calnetia.atomchess.Resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameElements.Piece;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;

/**
 * Levels: their layouts from LevelsRepo, the challenge game they start and their stars.
 */
public class LevelTest {

    /**
     * Counts the squares that are not empty across the whole 8x8 board.
     */
    private static int pieces(Board board) {
        int n = 0;
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 8; y++)
                if (!board.getPiece(x, y).isEmpty())
                    n++;
        return n;
    }

    @Test
    public void aLevelLaysOutItsPiecesOnTheirSquares() {
        // The repo is indexed from zero while the level reports one-based numbers.
        Level level = LevelsRepo.getLevel(0, 0);
        assertEquals(1, level.getWorld());
        assertEquals(1, level.getLevelNo());
        Board board = level.boardFromLevel();
        assertEquals(4, pieces(board));
        Piece king = board.getPiece(GameRepo.XB, GameRepo.Y5);
        assertEquals(GameRepo.King, king.getCode());
        assertEquals(GameRepo.SecondPlayer, king.getOwner());
        Piece tower = board.getPiece(GameRepo.XH, GameRepo.Y1);
        assertEquals(GameRepo.Tower, tower.getCode());
        assertEquals(GameRepo.FirstPlayer, tower.getOwner());
        // Pieces laid out separately get different piece ids, so they are never taken for parts of
        // one quantum piece.
        assertTrue(tower.getPieceID() != board.getPiece(GameRepo.XA, GameRepo.Y2).getPieceID());

        // Index 8 in world 1 gives a level with no pieces at all.
        assertEquals(0, pieces(LevelsRepo.getLevel(8, 0).boardFromLevel()));
    }

    @Test
    public void aLevelStartsAChallengeWithFreshCountersAndGivesStarsByScore() {
        Level level = LevelsRepo.getLevel(2, 4);
        GameState state = level.gameStateFromLevel();
        assertEquals(GameRepo.LAST_GAME_CHALLENGE, state.currentGame);
        assertEquals(-1, state.firstPlayerMovesLeftToWin);
        assertEquals(-1, state.secondPlayerMovesLeftToWin);
        assertEquals(3, state.challengeWorld);
        assertEquals(5, state.challengeLevel);

        // The comparison is strict, so a score exactly on the two-star threshold still gets one
        // star.
        assertEquals(1, level.getStars(GameRepo.Score2Stars));
        assertEquals(2, level.getStars(GameRepo.Score2Stars + 1));
        assertEquals(3, level.getStars(GameRepo.Score3Stars + 1));
    }
}
