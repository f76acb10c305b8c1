/*
 * Checks the scoring formula, the star and unlock bookkeeping in PlayerState, the XP derived from
 * wins, losses and plusScore, and a GameState holding a partly played board surviving a Gson round
 * trip.
 */
package com.calnetia.atomchess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.gson.Gson;
import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameElements.Piece;
import com.calnetia.atomchess.Resources.LevelsRepo;

/**
 * The score, the player's stars, unlocking and XP, and the saved game state.
 */
public class StateTest {

    @Test
    public void scoreGrowsWithTheLeadInTurnsLeftAndIsNeverNegative() {
        // Only a lead in turns left earns points: a tie or a deficit both give 0, never a negative
        // score.
        assertEquals(320, GameRepo.getScore(32, 2));
        assertEquals(0, GameRepo.getScore(10, 10));
        assertEquals(0, GameRepo.getScore(2, 32));
    }

    @Test
    public void aWonLevelGivesStarsByScoreKeepsTheBestAndOpensTheNextTwo() {
        PlayerState player = new PlayerState();
        // A value of -1 marks a level as locked on a fresh player.
        assertEquals(-1, player.stars[0][2]);
        player.doneGame(GameRepo.Score3Stars + 1, LevelsRepo.getLevel(0, 0));
        assertEquals(3, player.stars[0][0]);
        assertEquals(0, player.stars[0][2]);
        // A second, lower result on the same level leaves its stored three stars unchanged.
        player.doneGame(GameRepo.Score2Stars, LevelsRepo.getLevel(0, 0));
        assertEquals(3, player.stars[0][0]);
        player.doneGame(GameRepo.Score2Stars + 1, LevelsRepo.getLevel(0, 2));
        assertEquals(2, player.stars[0][2]);
        // Winning level 2 opens level 4 with 0 stars, while level 5 stays locked at -1.
        assertEquals(0, player.stars[0][4]);
        assertEquals(-1, player.stars[0][5]);
    }

    @Test
    public void aWorldOpensWithEnoughStarsInTheOneBefore() {
        PlayerState player = new PlayerState();
        assertTrue(player.isWorldUnlocked(0));
        assertFalse(player.isWorldUnlocked(1));
        for (int level = 0; level < 16; level++)
            player.stars[0][level] = 1;
        // 16 stars in world 0 are not enough, but raising eight levels to two stars (24 in all)
        // opens world 1.
        assertFalse(player.isWorldUnlocked(1));       // 16 stars
        for (int level = 0; level < 8; level++)
            player.stars[0][level] = 2;
        assertTrue(player.isWorldUnlocked(1));        // 24 stars
        assertFalse(player.isWorldUnlocked(8));
    }

    @Test
    public void xpStartsAt1200AndFollowsWinsLossesAndScore() {
        PlayerState player = new PlayerState();
        assertEquals(1200, player.getPlayerXP());
        player.wins = 10;
        // Ten wins add 120, so each win adds 12 XP, and ten losses take the same 120 back off.
        assertEquals(1320, player.getPlayerXP());
        player.losses = 10;
        assertEquals(1200, player.getPlayerXP());
        // Chosen so that, with wins and losses cancelling, XP rises by exactly 1200.
        player.plusScore = 20 * (24 * 24 * 24 - 27 * 64);  // cbrt gives 24 instead of 12
        assertEquals(2400, player.getPlayerXP());
    }

    @Test
    public void aSavedBoardComesBackThroughGson() {
        Board board = new Board();
        board.initBoard();
        board.movePieceCanQMove(6, 0, 5, 2);
        board.qMovePiece(5, 2, 7, 3);
        GameState state = new GameState();
        state.playerToMove = GameRepo.SecondPlayer;
        state.setSavedBoardSerialized(board);

        GameState restored = new Gson().fromJson(new Gson().toJson(state), GameState.class);
        Board back = restored.getSavedBoardSerialized();
        assertEquals(GameRepo.SecondPlayer, restored.playerToMove);
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 8; y++) {
                Piece was = board.getPiece(x, y), is = back.getPiece(x, y);
                assertEquals(was.getCode(), is.getCode());
                assertEquals(was.getOwner(), is.getOwner());
                assertEquals(was.getPieceID(), is.getPieceID());
                // Probabilities must match exactly, so a delta of 0 is used.
                assertEquals(was.getProbability(), is.getProbability(), 0);
            }
        // The restored board must still allow the moved piece's move, not just hold matching
        // fields.
        assertTrue(back.getPiece(7, 3).validMove(5, 4, back));
    }
}
