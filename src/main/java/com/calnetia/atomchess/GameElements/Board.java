package com.calnetia.atomchess.GameElements;

import com.calnetia.atomchess.AI.AIRepo;
import com.calnetia.atomchess.GameRepo;

import java.util.Random;

/**
 * The 8x8 grid is indexed [x][y], with x the column and y the row, both 0..7. After initBoard or a
 * duplicate, every square holds a Piece, and empty squares hold a NoPiece. Squares sharing a
 * pieceID are parts of one split piece, and their probabilities add up to that piece's total.
 */
public class Board {

    // game end results
    public static final int GAME_NOT_DONE = 0;
    /**
     * Result codes returned by getGameEnd, alongside GAME_NOT_DONE.
     */
    public static final int PLAYER1_WON = 1;
    public static final int PLAYER2_WON = 2;

    // our internal movements matrix
    private Piece theBoard[][];

    // valid target squares of the selected piece
    private boolean selectorBoard[][];

    // remember if a pawn became a queen (since last move)
    private boolean wasPawnBeforeQueen;

    // square the last moved piece started from, used when splitting it in a quantic move (-1 when not set)
    private int initialX;
    private int initialY;

    // fixed random values used by the quantic measurement for each player; -1 means a fresh random value is used
    private int P1ProbabilityRandom,P2ProbabilityRandom;


    // SPECIAL MODULES - new chess pieces, new rules, etc
    private boolean specialModules;

    ////////////// QUANTUM BARRIERS MODULE ////////////
    private boolean quantumBarrierModule;
    private boolean barriers[][]; // quantic barrier in that position?
    ////////////////////////////////

    ////////////// QUANTUM ENTANGLEMENT MODULE ////////
    private boolean quantumEntanglementModule;
    private boolean entanglements[][]; // is there any quantum entanglement in that place?
    ////////////////////////////////////////////////


        ////////////// QUANTUM WORMWHOLE MODULE ////////
    private boolean quantumWormWholeModule;
    private boolean wormWholes[][]; // is there any quantum wormwhole in that place?
    ////////////////////////////////////////////////


    public Board() {
        // Board squares stay null until initBoard or a duplicate fills them; computeValidMoves and
        // the scans need every square set.
        theBoard = new Piece[GameRepo.SQUARES][GameRepo.SQUARES];
        selectorBoard = new boolean[GameRepo.SQUARES][GameRepo.SQUARES];
        wasPawnBeforeQueen = false;
        initialX = -1;
        initialY = -1;

        P1ProbabilityRandom = -1;
        P2ProbabilityRandom = -1;

        specialModules = false;
        quantumBarrierModule = false;
        quantumEntanglementModule = false;
        quantumWormWholeModule = false;

        barriers = new boolean[GameRepo.SQUARES][GameRepo.SQUARES];
        entanglements = new boolean[GameRepo.SQUARES][GameRepo.SQUARES];
        wormWholes = new boolean[GameRepo.SQUARES][GameRepo.SQUARES];

    }

    public void initBoard() {
        // set empty all squares
        for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
            for (int j=0; j<=GameRepo.LAST_SQUARE; j++)
                theBoard[i][j] = new NoPiece(i,j);

        // This also clears the fixed measurement values, so a new game draws random values.
        resetValidMovesGameScreen();

        // set first line
        setPiece(GameRepo.FirstPlayer,0,1,GameRepo.Pawn);
        // Player 1 (owner 100) has pawns on row 1 and back pieces on row 0. Player 2 (owner 200)
        // uses rows 6 and 7. Codes: 10 pawn, 20 knight, 30 bishop, 40 tower, 50 queen, 60 king.
        setPiece(GameRepo.FirstPlayer,1,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,2,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,3,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,4,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,5,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,6,1,GameRepo.Pawn);
        setPiece(GameRepo.FirstPlayer,7,1,GameRepo.Pawn);

        // set special pieces on second line
        setPiece(GameRepo.FirstPlayer, 0, 0, GameRepo.Tower);
        setPiece(GameRepo.FirstPlayer, 1, 0, GameRepo.Knight);
        setPiece(GameRepo.FirstPlayer, 2, 0, GameRepo.Bishop);
        setPiece(GameRepo.FirstPlayer, 3, 0, GameRepo.Queen);
        setPiece(GameRepo.FirstPlayer, 4, 0, GameRepo.King);
        setPiece(GameRepo.FirstPlayer, 5, 0, GameRepo.Bishop);
        setPiece(GameRepo.FirstPlayer, 6, 0, GameRepo.Knight);
        setPiece(GameRepo.FirstPlayer, 7, 0, GameRepo.Tower);

        // set second player first line
        setPiece(GameRepo.SecondPlayer, 0, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 1, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 2, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 3, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 4, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 5, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 6, 6, GameRepo.Pawn);
        setPiece(GameRepo.SecondPlayer, 7, 6, GameRepo.Pawn);

        setPiece(GameRepo.SecondPlayer, 0, 7, GameRepo.Tower);
        setPiece(GameRepo.SecondPlayer, 1, 7, GameRepo.Knight);
        setPiece(GameRepo.SecondPlayer, 2, 7, GameRepo.Bishop);
        setPiece(GameRepo.SecondPlayer, 3, 7, GameRepo.Queen);
        setPiece(GameRepo.SecondPlayer, 4, 7, GameRepo.King);
        setPiece(GameRepo.SecondPlayer, 5, 7, GameRepo.Bishop);
        setPiece(GameRepo.SecondPlayer, 6, 7, GameRepo.Knight);
        setPiece(GameRepo.SecondPlayer, 7, 7, GameRepo.Tower);


        if (quantumBarrierModule) {
            // clear the quantic barriers
            int i,j;
            for (i=0; i<7; i++)
                for (j=0; j<7; j++) {
                    barriers[i][j] = false; // no more barriers.
                    entanglements[i][j] = false;
                    wormWholes[i][j] = false;
                }
        }
    }

    public void setPiece(int owner, int x, int y, int code) {
        // The id depends only on the starting square, e.g. (3,0) gives 24, so the 32 starting
        // pieces get distinct ids in 0..63. A code not listed leaves the square empty.
        int no = x*GameRepo.SQUARES+y; // piece number
        switch (code) {
            case GameRepo.Pawn:
                theBoard[x][y] = new Pawn(owner, no,x,y);
                break;
            case GameRepo.Knight:
                theBoard[x][y] = new Knight(owner,no,x,y);
                break;
            case GameRepo.Bishop:
                theBoard[x][y] = new Bishop(owner, no,x,y);
                break;
            case GameRepo.Tower:
                theBoard[x][y] = new Tower(owner, no,x,y);
                break;
            case GameRepo.Queen:
                theBoard[x][y] = new Queen(owner, no,x,y);
                break;
            case GameRepo.King:
                theBoard[x][y] = new King(owner, no,x,y);
                break;
            default: // anything we miss is nopiece!
                theBoard[x][y] = new NoPiece(x,y);
                break;
        }
    }

    /**
     * Every square is asked through the piece's validMove. The square the piece left this turn is
     * then blocked, so a split part cannot be sent back there.
     */
    public void computeValidMoves(int x,int y) {
        Piece p = theBoard[x][y];
        for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
            for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                selectorBoard[i][j] = p.validMove(i,j,this);
            }

        // a special case for the quantic piece moved from this position (since it may move back)
        if (initialX!=-1 && initialY !=-1) {
            selectorBoard[initialX][initialY] = false;
        }
    }

    /**
     * This keeps initialX/initialY and wasPawnBeforeQueen, so a quantic split after a move still
     * knows the origin square.
     */
    public void resetValidMovesGameScreen() {
        for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
            for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                selectorBoard[i][j] = false;
            }

        P1ProbabilityRandom = -1;
        P2ProbabilityRandom = -1;
    }

    /**
     * Full reset between turns: it also forgets the origin square and the promotion flag.
     */
    public void resetValidMovesGameScreenFull() {
        for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
            for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                selectorBoard[i][j] = false;
            }

        P1ProbabilityRandom = -1;
        P2ProbabilityRandom = -1;

        initialX = -1;
        initialY = -1;
        wasPawnBeforeQueen = false;
    }

        /**
         * This returns the live array, which the pieces' validMove reads directly; writes to it
         * change the board.
         */
        public Piece[][] getTheBoard() {
        return theBoard;
    }
    public Piece getPiece(int x,int y) {
        return theBoard[x][y];
    }
    public boolean getMoveSelector(int x,int y) {
        return (selectorBoard[x][y]);
    }

    // move piece with classical 100% action with components already tested
    private void movePiece(int x, int y,int newX, int newY) {
        // The old object gets the new coordinates, the destination gets a clone with the same id
        // and probability, and the source becomes empty.
        theBoard[x][y].move(newX,newY);
        theBoard[newX][newY] = theBoard[x][y].clonePiece(newX,newY);
        theBoard[x][y] = new NoPiece(x,y);
    }

    ////////////////////////////////////////////////////////////
    // the core of the quantic logic is here.
    // return true if the piece moved to an empty square (so it may still make a quantic move)
    ////////////////////////////////////////////////////////////
    public boolean movePieceCanQMove(int x, int y,int newX, int newY) {

        // initialX/initialY are recorded first, because qMovePiece later puts half of the piece
        // back on that square.
        Piece p = theBoard[x][y];
        Piece p2 = theBoard[newX][newY];
        boolean moveMade = false; // true if the piece may still be split by a quantic move

        // save local values for the piece's movement from
        initialX = x; initialY = y;

        if (p2.isEmpty()) {
            // easy move, what we rather know as a piece moved  to an empty square!
            movePiece(x, y, newX, newY);
            moveMade = true; // piece was moved
        } else {
            // If a player moves its piece to a square which is occupied by one of his pieces, we simply add its probability to the destination!
            if (p2.getOwner() == p.getOwner()) {
                // A merge keeps the destination's own type and pieceID; only the mover's
                // probability is added, e.g. 50 + 50 gives 100.
                p2.setProbability(p2.getProbability()+p.getProbability());
                theBoard[x][y] = new NoPiece(x,y); // annihilate the starting piece since it's probability was added to destination
            } else {
                // we have a chess move (capture). perform chess measurement on both pieces.
                qMeasurement(x,y);
                qMeasurement(newX,newY);

                // if the 1st piece is still present on the 'x,y' square, move it
                if (!theBoard[x][y].isEmpty()) {
                    movePiece(x,y,newX,newY);
                }
            }
        }
        return moveMade;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // handle the cuantic division of a piece over two board
    // this is applied over an already validated move
    ////////////////////////////////////////////////////////////////////////////////////
    public void qMovePiece(int x, int y, int newX, int newY) {

        // x,y is where the piece stands after movePieceCanQMove, and initialX/initialY must
        // already be set. Otherwise an index of -1 throws.
        Piece p = theBoard[x][y];
        Piece p2 = theBoard[newX][newY];

        // 3 combinations are possible
        if (p2.isEmpty()) {
            // COMBINATION #1 - empty piece
            theBoard[newX][newY] = p.clonePiece(newX,newY);
            // The halves are doubles, so repeated splits go 100 → 50 → 25 → 12.5 without rounding.
            theBoard[newX][newY].setProbability(p.getProbability()/2);
            theBoard[initialX][initialY] = p.clonePiece(initialX,initialY);
            theBoard[initialX][initialY].setProbability(p.getProbability()/2);
            theBoard[x][y] = new NoPiece(x,y);
        } else {
            if (p2.getOwner() == p.getOwner()) {
                // COMBINATION #2 - add to the probability of dest if it is mine
                theBoard[initialX][initialY] = p.clonePiece(initialX,initialY);
                theBoard[initialX][initialY].setProbability(p.getProbability()/2);
                theBoard[newX][newY].setProbability(theBoard[newX][newY].getProbability()+p.getProbability()/2);  // ..and remove the starting piece from the board
                theBoard[x][y] = new NoPiece(x,y);
            } else {
                // COMBINATION #3 - capture, perform measurement
                qMeasurement(newX, newY);
                // The probability is halved before cloning, so both the copy left at the origin
                // and the attacker carry half; only the attacker is then measured.
                theBoard[x][y].setProbability(theBoard[x][y].getProbability()/2);
                theBoard[initialX][initialY] = theBoard[x][y].clonePiece(initialX,initialY);
                qMeasurement(x, y);

                // if the 1st piece is still present on the 'x,y' square, move it
                if (!theBoard[x][y].isEmpty())
                    movePiece(x,y,newX,newY);
            }
        }

        // remember whether we came up with a new queen: this is valid for initialX-initialY positions.
        if (wasPawnBeforeQueen && theBoard[initialX][initialY].getCode() == GameRepo.Queen)
            theBoard[initialX][initialY] = ((Queen) theBoard[initialX][initialY]).pawnFromQueen();
    }

    /////////////////////////////////////////////////////////////////////////
    // QUANTUM MEASUREMENT - we must find out whether the quantic element is still there
    // if yes, remove the other parts, if no, remove it
    /////////////////////////////////////////////////////////////////////////
    private void qMeasurement(int x, int y) {
        // Only split pieces (below 100) are measured. With the draw uniform in 0..99, the piece is
        // found when the draw is below the truncated probability. For example, 37.5 becomes 37, so
        // it is present for draws 0..36.
        Random r = new Random();
        if (theBoard[x][y].getProbability() < 100) {
            int rBorder = r.nextInt(100);

            // A fixed value other than -1 replaces the random draw; every assignment in this class
            // sets both fields together.
            if (P1ProbabilityRandom!=-1 && theBoard[x][y].getOwner() == GameRepo.FirstPlayer) {
                rBorder = P1ProbabilityRandom;
            }
            if (P1ProbabilityRandom!=-1 && theBoard[x][y].getOwner() == GameRepo.SecondPlayer) {
                rBorder = P2ProbabilityRandom;
            }

            // Found here: every other part with the same id is removed and this part becomes
            // whole.
            if (rBorder < theBoard[x][y].getIntProbability()) {
                // found the good random value, the element is at the x,y position!
                // so, remove the quantic element from anywhere else on the board
                for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
                    for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                        if (!theBoard[i][j].isEmpty()) {
                            if ((theBoard[x][y].getPieceID() == theBoard[i][j].getPieceID()) && ((i != x) || (j != y)))
                                theBoard[i][j] = new NoPiece(i, j);
                        }
                    }
                theBoard[x][y].setProbability(100); // piece is here! ..no more quantic stuff for it
            } else {
                // so, it's not there. other parts of the qbit should exist somewhere

                // count the parts where they are and re-distribute the probability
                int partsWeFound = 0;
                // Not here: the square is emptied before counting, so it is not counted. Its share
                // is split evenly, e.g. 25 over 3 remaining parts adds 8.33 to each. With no parts
                // left nothing matches, no division runs, and the piece is gone.
                double pToSpread = theBoard[x][y].getProbability();
                int idToSpread = theBoard[x][y].getPieceID();
                theBoard[x][y] = new NoPiece(x,y);
                for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
                    for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                        if (!theBoard[i][j].isEmpty()) {
                            if (idToSpread == theBoard[i][j].getPieceID())
                                partsWeFound++;
                        }
                    }

                for (int i=0; i<=GameRepo.LAST_SQUARE; i++)
                    for (int j=0; j<=GameRepo.LAST_SQUARE; j++) {
                        if (!theBoard[i][j].isEmpty()) {
                            if (idToSpread == theBoard[i][j].getPieceID())
                                theBoard[i][j].setProbability(theBoard[i][j].getProbability()+pToSpread/partsWeFound);
                        }
                    }
            } // else
        } // if made quantic stuff
    }
    // QUANTUM MEASUREMENT - end
    ///////////////////////////////////////////////////////////////////////////

    public void turnPawnsIntoQueens() {
        // Any pawn on row 0 or row 7 is promoted, whatever its owner. The flag makes qMovePiece
        // turn the half left at the origin back into a pawn.
        int i;

        // ... first row pawns to queens
        for (i=0; i<=GameRepo.LAST_SQUARE; i++)
            if (!theBoard[i][0].isEmpty() && theBoard[i][0].getCode() == GameRepo.Pawn) {
                theBoard[i][0] = ((Pawn)theBoard[i][0]).queenFromPawn();
                wasPawnBeforeQueen = true;
            }
        // ... last row pawns to queens
        for (i=0; i<=GameRepo.LAST_SQUARE; i++)
            if (!theBoard[i][7].isEmpty() && theBoard[i][7].getCode() == GameRepo.Pawn) {
                theBoard[i][7] = ((Pawn)theBoard[i][7]).queenFromPawn();
                wasPawnBeforeQueen = true;
            }
    }

    ////////////////////////////////////////////////
    // return the game end state from the kings on board and the moves left
    ////////////////////////////////////////////////
    public int getGameEnd(int player1_moves,int player2_moves) {
        // PLAYER2_WON is the default, covering a missing player 1 king. A square holding any part
        // of a king counts as that king being present.
        int gameEnd = Board.PLAYER2_WON;
        boolean player1_in = false;
        boolean player2_in = false;
        int i,j;

        // scan king availability
        for (i=0; i<=GameRepo.LAST_SQUARE; i++)
            for (j=0; j<=GameRepo.LAST_SQUARE; j++) {
                if (!theBoard[i][j].isEmpty() && theBoard[i][j].getCode() == GameRepo.King) {
                    if (theBoard[i][j].getOwner() == GameRepo.FirstPlayer)
                        player1_in = true;
                    else
                        player2_in = true;
                }
            }

        if (player1_in) {
            // so player 1 king is in, but player 2's is not!
            if (!player2_in) {
                gameEnd = Board.PLAYER1_WON;
            } else {
                // if the game is not over yet, but both players are out of moves...
                if (player1_moves<=0 && player2_moves<=0) {
                    // Both players out of moves: player 1 wins only with a strictly higher count,
                    // e.g. 0 against -1. A tie keeps PLAYER2_WON, as does player 1 being out while
                    // player 2 is not.
                    if (player1_moves > player2_moves)
                        gameEnd = Board.PLAYER1_WON; // player 1 has more moves
                } else {
                    // otherwise, game is on!
                    if (player1_moves>0) {
                        // so player 1 still have moves
                        if (player2_moves<=0) {
                            // but player 2 is out of moves! player1 wins!
                            gameEnd = Board.PLAYER1_WON;
                        } else
                            gameEnd = Board.GAME_NOT_DONE; // both players still have moves
                    }
                }
            }
        }

        return gameEnd;
    }

    public Board getDuplicateBoard(){
        // Only pieces are copied. The origin square, fixed draws and module flags keep the
        // constructor values (-1 and false).
        Board newBoard = new Board();
        int i,j;
        for (i=0; i<=GameRepo.LAST_SQUARE; i++) {
            for (j=0; j<=GameRepo.LAST_SQUARE; j++) {
                newBoard.theBoard[i][j] = theBoard[i][j].clonePiece(i,j);
                }
            }
        return newBoard;
    }

    public Board getDuplicateBoardSetRand(){ // get a duplicate but setup random values, too, for the starting positions
        // The origin is copied so computeValidMoves still blocks it. Fixed draws of 0 make every
        // measurement find the piece whenever its truncated probability is at least 1.
        Board newBoard = new Board();
        int i,j;
        for (i=0; i<=GameRepo.LAST_SQUARE; i++) {
            for (j=0; j<=GameRepo.LAST_SQUARE; j++) {
                newBoard.theBoard[i][j] = theBoard[i][j].clonePiece(i,j);
            }
        }

        newBoard.initialX = this.initialX;
        newBoard.initialY = this.initialY;

        newBoard.P1ProbabilityRandom = 0;
        newBoard.P2ProbabilityRandom = 0;
        return newBoard;
    }

    // complexity of the board = weighted sum of the pieces / (number of pieces - 5)
    public float getBoardAIComplexity() {
        // Weights: pawn 2, knight and king 8, bishop and tower 14, queen 28. Each split part
        // counts separately. The starting position gives 248 / (32 - 5) ≈ 9.19.
        float pc_sum = 0;
        float pieces_left = 0;
        for (int i=0; i<GameRepo.SQUARES; i++) {
            for (int j=0; j<GameRepo.SQUARES; j++) {
                int code = theBoard[i][j].getCode();
                switch (code) {
                    case GameRepo.Pawn:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_PAWN_MOVES;
                        pieces_left++;
                        break;
                    case GameRepo.Knight:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_KNIGHT_MOVES; pieces_left++;
                        break;
                    case GameRepo.Bishop:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_BISHOP_MOVES; pieces_left++;
                        break;
                    case GameRepo.Tower:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_TOWER_MOVES; pieces_left++;
                        break;
                    case GameRepo.Queen:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_QUEEN_MOVES; pieces_left++;
                        break;
                    case GameRepo.King:
                        pc_sum+=AIRepo.BOARD_COMPLEXITY_MAX_KING_MOVES; pieces_left++;
                        break;
                }
            }
        }
        // subtract 5 to start amplifying right now
        pieces_left-=5;
        // The clamp keeps the divisor at least 1, so five or fewer pieces never divide by zero or
        // a negative number.
        if (pieces_left<1) pieces_left=1;

        return pc_sum/pieces_left;
    }

    // ******************************************
    public void noPieceTo(int x,int y){
        theBoard[x][y] = new NoPiece(x,y);
    }

    // ******************************************
    // return true if the piece moved to an empty square (so it may still make a quantic move)
    public boolean aiMovePieceCanQMove(int x, int y, int newX, int newY) {

        // This works like movePieceCanQMove, but a capture measures only the attacker and then
        // moves whatever x,y holds. The defender is replaced without being measured.
        Piece p = theBoard[x][y];
        Piece p2 = theBoard[newX][newY];
        boolean moveMade = false; // true if the piece may still be split by a quantic move

        // save local values for the piece's movement from
        initialX = x; initialY = y;

        if (p2.isEmpty()) {
            // easy move, what we rather know as a piece moved  to an empty square!
            movePiece(x, y, newX, newY);
            moveMade = true; // piece was moved
        } else {
            // If a player moves its piece to a square which is occupied by one of his pieces, we simply add its probability to the destination!
            if (p2.getOwner() == p.getOwner()) {
                p2.setProbability(p2.getProbability()+p.getProbability());
                theBoard[x][y] = new NoPiece(x,y); // annihilate the starting piece since it's probability was added to destination
            } else {
                // we have a chess move (capture). perform chess measurement on the moving piece.
                qMeasurement(x,y);
                movePiece(x,y,newX,newY);
            }
        }
        return moveMade;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // handle the cuantic division of a piece over two board
    // this is applied over an already validated move
    ////////////////////////////////////////////////////////////////////////////////////
    public void aiQMovePiece(int x, int y, int newX, int newY) {

        // This works like qMovePiece, but a capture measures only the attacker and moves without
        // checking whether it remained.
        Piece p = theBoard[x][y];
        Piece p2 = theBoard[newX][newY];

        // 3 combinations are possible
        if (p2.isEmpty()) {
            // COMBINATION #1 - empty piece
            theBoard[newX][newY] = p.clonePiece(newX,newY);
            theBoard[newX][newY].setProbability(p.getProbability()/2);
            theBoard[initialX][initialY] = p.clonePiece(initialX,initialY);
            theBoard[initialX][initialY].setProbability(p.getProbability()/2);
            theBoard[x][y] = new NoPiece(x,y);
        } else {
            if (p2.getOwner() == p.getOwner()) {
                // COMBINATION #2 - add to the probability of dest if it is mine
                theBoard[initialX][initialY] = p.clonePiece(initialX,initialY);
                theBoard[initialX][initialY].setProbability(p.getProbability()/2);
                theBoard[newX][newY].setProbability(theBoard[newX][newY].getProbability()+p.getProbability()/2);  // ..and remove the starting piece from the board
                theBoard[x][y] = new NoPiece(x,y);
            } else {
                // COMBINATION #3 - capture, perform measurement
                theBoard[x][y].setProbability(theBoard[x][y].getProbability()/2);
                theBoard[initialX][initialY] = theBoard[x][y].clonePiece(initialX,initialY);
                qMeasurement(x, y);
                movePiece(x,y,newX,newY);
            }
        }

        // remember whether we came up with a new queen: this is valid for initialX-initialY positions.
        if (wasPawnBeforeQueen && theBoard[initialX][initialY].getCode() == GameRepo.Queen)
            theBoard[initialX][initialY] = ((Queen) theBoard[initialX][initialY]).pawnFromQueen();
    }
}
