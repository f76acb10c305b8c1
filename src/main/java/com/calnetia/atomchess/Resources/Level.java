/*
 * Holds one challenge level: its one-based world and level numbers and a board built square by
 * square. A level is laid out in a fixed order: makeBoardNoPiece first, then addPiece for each
 * piece, then boardFromLevel to read the board. gameStateFromLevel and getStars turn the level
 * into a fresh challenge game and turn a finished game's score into a star count.
 */
package com.calnetia.atomchess.Resources;

import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameState;

/**
 * One challenge: its one-based world and level numbers and the board LevelsRepo lays out for it.
 */
public class Level {
    private int world;
    private int no;
    /**
     * Stays null until makeBoardNoPiece runs, so addPiece or boardFromLevel called before it has
     * no board to work on.
     */
    private Board board;

    public Level(int world, int no) {
        this.world = world;
        this.no = no;
    }

    public int getWorld() { return world; }
    public int getLevelNo() { return no; }

    /**
     * Every square is emptied explicitly, so later addPiece calls start from a board with no
     * pieces at all.
     */
    public void makeBoardNoPiece() {
        board = new Board();
        for (int x = 0; x < GameRepo.SQUARES; x++)
            for (int y = 0; y < GameRepo.SQUARES; y++)
                board.noPieceTo(x, y);
    }

    /**
     * square is in chess notation, e.g. "B5" is x 1, y 4. In pieceId the tens digit is the side (1
     * red, 2 white) and the units digit the kind (1 pawn up to 6 king), so RED_KING 16 becomes
     * owner 200 and code 60.
     */
    public void addPiece(String square, int pieceId) {
        // Only the first two characters are read and no range check is made, so the square must be
        // a capital file A to H followed by a rank 1 to 8.
        int x = square.charAt(0) - 'A';
        int y = square.charAt(1) - '1';
        // Any tens digit other than 1 falls to FirstPlayer, so 2 and every other value give the
        // white side.
        int owner = (pieceId / 10 == 1) ? GameRepo.SecondPlayer : GameRepo.FirstPlayer;
        board.setPiece(owner, x, y, (pieceId % 10) * 10);
    }

    public Board boardFromLevel() {
        return board;
    }

    /**
     * A fresh challenge game for this level; init() leaves the turns-left counters at -1, so the
     * game screen starts both at 32.
     */
    public GameState gameStateFromLevel() {
        GameState gameState = new GameState();
        gameState.currentGame = GameRepo.LAST_GAME_CHALLENGE;
        gameState.continueBoard = false;
        gameState.challengeWorld = world;
        gameState.challengeLevel = no;
        gameState.init();
        return gameState;
    }

    /**
     * The same thresholds as PlayerState.doneGame: above Score3Stars 3, above Score2Stars 2, else 1.
     */
    public int getStars(int score) {
        if (score > GameRepo.Score3Stars)
            return 3;
        if (score > GameRepo.Score2Stars)
            return 2;
        return 1;
    }
}
