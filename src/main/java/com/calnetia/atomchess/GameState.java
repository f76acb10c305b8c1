/*
 * Holds the saved game: timer, player to move, module switches, challenge world and level,
 * handicap flags, moves left to win, and a board snapshot. setSavedBoardSerialized copies each
 * square's piece into a plain PieceS record. getSavedBoardSerialized rebuilds a Board by creating
 * a piece of the stored kind with the stored owner, id and position, then restoring its
 * probability. The getter needs the setter to have run first, because every grid cell starts as
 * null and its code is read.
 */
package com.calnetia.atomchess;

import com.calnetia.atomchess.GameElements.Bishop;
import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameElements.King;
import com.calnetia.atomchess.GameElements.Knight;
import com.calnetia.atomchess.GameElements.NoPiece;
import com.calnetia.atomchess.GameElements.Pawn;
import com.calnetia.atomchess.GameElements.Piece;
import com.calnetia.atomchess.GameElements.Queen;
import com.calnetia.atomchess.GameElements.Tower;

public class GameState {
	
	/**
	 * A plain record holding one piece's fields as numbers, with no behaviour.
	 */
	private class PieceS {
		public int code;
		public int x,y;
		public double probability;
		public int value;
		public int owner;
		public int pieceID;
	}
	
	public int timerSeconds = 0;
	public boolean continueBoard;
	public int playerToMove;
	public boolean barrierModule,wormWholeModule,entanglementModule;
	public int challengeWorld ,challengeLevel ;
	public int currentGame = GameRepo.LAST_GAME_NONE;
	
	public boolean doRedQueenHandicap,doWhiteQueenHandicap;
	public boolean doRedTowerHandicap,doWhiteTowerHandicap;
	public boolean doRedKnightHandicap,doWhiteKnightHandicap;

	public int firstPlayerMovesLeftToWin,secondPlayerMovesLeftToWin;
	
	/**
	 * Indexed [x][y], in the same order as the board's own grid.
	 */
	private PieceS savedBoardSerialized[][] = new PieceS[GameRepo.SQUARES][GameRepo.SQUARES];
	
	public GameState() {
		continueBoard = false;
		playerToMove = GameRepo.FirstPlayer;
		// Both start at -1, which is outside any valid array index.
		challengeLevel = -1;
		challengeWorld =-1;

	}
	
	public Board getSavedBoardSerialized() {
		Board savedBoard = new Board();
		for(int x=0;x<GameRepo.SQUARES;x++) {
			for(int y=0;y<GameRepo.SQUARES;y++) {
				PieceS savedPiece = savedBoardSerialized[x][y];
				// unknown codes keep the piece the new board already has
				Piece piece = savedBoard.getTheBoard()[x][y];
				switch(savedPiece.code) {
				case GameRepo.NoPiece:
					piece = new NoPiece(savedPiece.x,savedPiece.y);
					break;
				case GameRepo.Pawn:
					piece = new Pawn(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				case GameRepo.Knight:
					piece = new Knight(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				case GameRepo.Bishop:
					piece = new Bishop(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				case GameRepo.Tower:
					piece = new Tower(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				case GameRepo.Queen:
					piece = new Queen(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				case GameRepo.King:
					piece = new King(savedPiece.owner,savedPiece.pieceID,savedPiece.x,savedPiece.y);
					break;
				}
				// Probability is restored after construction for every square, including empty
				// ones.
				piece.setProbability(savedPiece.probability);
				savedBoard.getTheBoard()[x][y] = piece;
			}
		}
		return savedBoard;
	}

	public void setSavedBoardSerialized(Board board) {
		for(int x=0;x<GameRepo.SQUARES;x++) {
			for(int y=0;y<GameRepo.SQUARES;y++) {
				Piece piece = board.getPiece(x, y);
				// Each save puts a new record in every cell instead of updating the old one.
				savedBoardSerialized[x][y] = new PieceS();
				savedBoardSerialized[x][y].code = piece.getCode();
				savedBoardSerialized[x][y].x = piece.getX();
				savedBoardSerialized[x][y].y = piece.getY();
				savedBoardSerialized[x][y].probability = piece.getProbability();
				savedBoardSerialized[x][y].value = piece.getValue();
				savedBoardSerialized[x][y].owner = piece.getOwner();
				savedBoardSerialized[x][y].pieceID = piece.getPieceID();
			}
		}
	}

	public void init() {
		// Only a zero timer is replaced, so a value set before init survives; the default,
		// Level3TimeSeconds, is 31.
		if(this.timerSeconds==0)
			this.timerSeconds = GameRepo.Level3TimeSeconds;
		firstPlayerMovesLeftToWin = -1;
		secondPlayerMovesLeftToWin = -1;
		
		
	}
}
