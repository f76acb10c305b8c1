/*
 * Chooses a move for one player by searching two plies of boards. init builds a root from the
 * given board and sets a check-defence bonus. run then expands every classical move as a
 * first-level node, plus every quantum split where the board allows one, and thins out low-scoring
 * quantum nodes. It then expands every opponent reply as a second-level node, scores each reply
 * board, and lowers each first-level node's bestScore to its worst reply. The first-level nodes
 * tied at the highest score are shuffled and one is kept for getBestMove. Calls go constructor,
 * init, run, getBestMove, then reset before the next search.
 */
package com.calnetia.atomchess.AI;

import com.calnetia.atomchess.GameElements.Board;
import com.calnetia.atomchess.GameRepo;
import com.calnetia.atomchess.GameElements.Piece;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Random;

public class DecisionMake {
    private static final int MAX_INT = 100000;
    private static final int MIN_INT = -100000;
    private int max;    //maximum value de nivelul 1 actualizat
    /**
     * Added only to classical first-level moves made by a piece above 90% probability, and only
     * when init found my king attacked; otherwise 0.
     */
    private int checkDefenceHeuristicBonus;
    private MiniMaxNode root;
    /**
     * Every first-level node tied at the highest bestScore; run picks one of them at random.
     */
    private LinkedList<MiniMaxNode> winners;
    private LinkedList<MiniMaxNode> firstLevelNodes;
    /**
     * Scratch list that filterFirstLevel fills with the kept nodes before they replace
     * firstLevelNodes; only reset empties it.
     */
    private LinkedList<MiniMaxNode> bufNodes;
    private LinkedList<MiniMaxNode> secondLevelNodes;
    /**
     * Stays null after a run that produced no first-level node.
     */
    private MiniMaxNode winner;
    private int myPlayer;
    private int opponent;

    DecisionMake(int myPlayer){
        this.myPlayer = myPlayer;
        // Any value other than FirstPlayer makes FirstPlayer the opponent.
        if (myPlayer == GameRepo.FirstPlayer) this.opponent = GameRepo.SecondPlayer;
        else this.opponent = GameRepo.FirstPlayer;

        this.firstLevelNodes = new LinkedList<>();
        this.bufNodes = new LinkedList<>();
        this.secondLevelNodes = new LinkedList<>();

        this.winners = new LinkedList<>();
    }

    /**
     * Must run before run, because it sets the root and the check bonus that createFirstLevel
     * reads.
     */
    public void init(Board board){
        root = new MiniMaxNode();
        // The search grows from the board getDuplicateBoardSetRand returns, not from the argument
        // itself.
        root.board = board.getDuplicateBoardSetRand();
        root.parent = null;
        winner = null;

        // amInCheck reads root.board, so it has to come after root is set.
        if (amInCheck()) checkDefenceHeuristicBonus = AIRepo.BONUS_NO_QUANTUM_ON_CHECK;
        else checkDefenceHeuristicBonus = 0;
    }

    //dupa run am obtinut un set de winners si maxima candidat pentru move
    void reset(){
        // The node lists are emptied only here, so skipping reset makes the next run add its nodes
        // to the old ones.
        firstLevelNodes.clear();
        bufNodes.clear();
        secondLevelNodes.clear();

        winners.clear();

    }

    private void createFirstLevel(){
        //copii nivelului 1
        MiniMaxNode node = root;

        for (int pieceI = 0; pieceI <= GameRepo.LAST_SQUARE; pieceI++){
            for (int pieceJ = 0; pieceJ <= GameRepo.LAST_SQUARE; pieceJ++){               //pentru fiecare piesa a mea pastram toti posibilii copii cu scorurile aferente
                if (node.board.getPiece(pieceI, pieceJ).getOwner() == myPlayer){               //BEST CASE FOR ME
                    Piece myPiece = node.board.getPiece(pieceI, pieceJ);
                    for (int moveI = 0; moveI <= GameRepo.LAST_SQUARE; moveI++){
                        for (int moveJ = 0; moveJ <= GameRepo.LAST_SQUARE; moveJ++) {
                            // Pieces at or below NOT_WORTH_PROBABILITY are never moved at all.
                            if (myPiece.validMove(moveI, moveJ, node.board)
                                    && myPiece.getIntProbability() > AIRepo.NOT_WORTH_PROBABILITY) {

                                // Starts from the pawn bonus or king penalty; a capture adds its
                                // expected value, e.g. a value-50 target at 80% taken by a 50%
                                // piece gives (int)(50*80/100*0.5) = 20.
                                int score = heuristicMoveScore(myPiece);
                                Piece pieceToDisplace = node.board.getPiece(moveI, moveJ);
                                // A target at or below NOT_WORTH_PROBABILITY costs 15 instead of
                                // adding value.
                                if (pieceToDisplace.getOwner() == opponent) {
                                    if (pieceToDisplace.getIntProbability() > AIRepo.NOT_WORTH_PROBABILITY) {   //ban waste on enemy at or below 15%
                                        score += (int) (pieceToDisplace.getValue() * pieceToDisplace.getIntProbability() / 100f * (myPiece.getIntProbability() / 100f));
                                    } else score -= 15;
                                }

                                Board childBoard = node.board.getDuplicateBoardSetRand();
                                // childBoard then holds the moved piece at (moveI, moveJ), which
                                // the quantum branch reads back; the return value decides whether
                                // splits are tried.
                                boolean mCanQMove = childBoard.aiMovePieceCanQMove(pieceI, pieceJ, moveI, moveJ);
                                int checkDefBonus = 0;
                                if (myPiece.getIntProbability() > 90) checkDefBonus += checkDefenceHeuristicBonus;

                                // bestScore starts at MAX_INT so that updateFirstLevel can lower
                                // it to the worst reply; interX/interY of -1 mark a classical
                                // move.
                                MiniMaxNode child = new MiniMaxNode(childBoard, node, node.level + 1, MAX_INT, false, score + checkDefBonus, pieceI, pieceJ, -1, -1, moveI, moveJ);
                                firstLevelNodes.add(child);

                                if (mCanQMove) {
                                    // The quantum branch moves the piece that just landed at
                                    // (moveI, moveJ) once more, to a second square.
                                    int qPieceI = moveI;
                                    int qPieceJ = moveJ;

                                    for (int qMoveI = 0; qMoveI <= GameRepo.LAST_SQUARE; qMoveI++) {
                                        for (int qMoveJ = 0; qMoveJ <= GameRepo.LAST_SQUARE; qMoveJ++) {

                                            Piece qMyPiece = childBoard.getPiece(qPieceI, qPieceJ);
                                            if (qMyPiece.validMove(qMoveI, qMoveJ, childBoard)) {
                                                Piece qPieceToDisplace = childBoard.getPiece(qMoveI, qMoveJ);
                                                // Skips returning to the starting square, never
                                                // targets a king, and needs the piece above
                                                // STOP_SPLITTING_PROBABILITY and a target not my
                                                // own.
                                                if (qMoveI != pieceI || qMoveJ != pieceJ) {
                                                    if (qPieceToDisplace.getCode() != GameRepo.King) {

                                                        if (qMyPiece.getIntProbability() > AIRepo.STOP_SPLITTING_PROBABILITY
                                                                && qPieceToDisplace.getOwner() != myPlayer) {
                                                            // One below the classical score, so an equal-value
                                                            // split loses to the plain move; the check-defence
                                                            // bonus is not added here.
                                                            int qScore = score - 1;
                                                            if (qPieceToDisplace.getOwner() == opponent)
                                                                qScore += (int) (qPieceToDisplace.getValue()
                                                                        * qPieceToDisplace.getIntProbability() / 100f * (qMyPiece.getIntProbability() / 100f));

                                                            Board qChildBoard = childBoard.getDuplicateBoardSetRand();
                                                            qChildBoard.aiQMovePiece(qPieceI, qPieceJ, qMoveI, qMoveJ);

                                                            // from is the original square, inter the first
                                                            // landing square, and to the second square.
                                                            MiniMaxNode qChild = new MiniMaxNode(qChildBoard, node, node.level + 1, MAX_INT, true, qScore, pieceI, pieceJ, qPieceI, qPieceJ, qMoveI, qMoveJ);

                                                            firstLevelNodes.add(qChild);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only above START_FILTER_FIRST_LEVEL_SIZE nodes; it thins out weak quantum nodes and
     * keeps every other node.
     */
    private void filterFirstLevel(){
        if (firstLevelNodes.size() > AIRepo.START_FILTER_FIRST_LEVEL_SIZE) {

            int i = 0;
            // Grows with the node count: 350 nodes gives 350/100 = 3, then 2^(3-1) = 4.
            int filterRatio = (int) Math.pow(2, (firstLevelNodes.size() / 100) - 1);
            for (MiniMaxNode node: firstLevelNodes){
                //keep only every filterRatio-th low-scoring quantum move
                boolean insert = true;
                // i counts only quantum nodes scoring below 20, and every filterRatio-th of them
                // is kept; with ratio 4 the 1st, 5th and 9th survive.
                if (node.hasQuantum && node.descendingScore < 20) {
                    if (i % filterRatio == 0) insert = true;
                    else insert = false;
                    i++;
                }

                if (insert) bufNodes.add(node);
            }

            firstLevelNodes.clear();
            firstLevelNodes.addAll(bufNodes);
        }

    }

    /**
     * Builds every opponent reply to each first-level node; each reply's score carries the
     * parent's descendingScore minus what the reply takes from me.
     */
    private void createSecondLevel(){
        //fac copii fiecarui nod al nivelului1
        for (MiniMaxNode node: firstLevelNodes){
            for (int pieceI = 0; pieceI <= GameRepo.LAST_SQUARE; pieceI++){
                for (int pieceJ = 0; pieceJ <= GameRepo.LAST_SQUARE; pieceJ++){
                    if (node.board.getPiece(pieceI, pieceJ).getOwner() == opponent){        //WORST CASE FOR ME

                        Piece opponentPiece = node.board.getPiece(pieceI, pieceJ);

                        // Opponent pieces at or below NOT_WORTH_PROBABILITY make no replies.
                        if (opponentPiece.getIntProbability() > AIRepo.NOT_WORTH_PROBABILITY) {
                            for (int moveI = 0; moveI <= GameRepo.LAST_SQUARE; moveI++) {
                                for (int moveJ = 0; moveJ <= GameRepo.LAST_SQUARE; moveJ++) {
                                    if (opponentPiece.validMove(moveI, moveJ, node.board)){

                                        int score = node.descendingScore;
                                        Piece pieceToDisplace = node.board.getPiece(moveI, moveJ);
                                        if (pieceToDisplace.getOwner() == myPlayer) {
                                            // Same expected-value formula as for my captures, but
                                            // subtracted.
                                            score -= (int) (pieceToDisplace.getValue() * pieceToDisplace.getIntProbability() / 100f * (opponentPiece.getIntProbability() / 100f));
                                        }

                                        Board childBoard = node.board.getDuplicateBoardSetRand();
                                        boolean mCanQMove = childBoard.aiMovePieceCanQMove(pieceI, pieceJ, moveI, moveJ);

                                        // MIN_INT is a placeholder that evaluate overwrites.
                                        MiniMaxNode child = new MiniMaxNode(childBoard, node, node.level + 1, MIN_INT, false, score, pieceI, pieceJ, -1, -1, moveI, moveJ);
                                        secondLevelNodes.add(child);

                                        if (mCanQMove) {
                                            int qPieceI = moveI;
                                            int qPieceJ = moveJ;

                                            for (int qMoveI = 0; qMoveI <= GameRepo.LAST_SQUARE; qMoveI++) {
                                                for (int qMoveJ = 0; qMoveJ <= GameRepo.LAST_SQUARE; qMoveJ++) {
                                                    Piece qMyPiece = childBoard.getPiece(qPieceI, qPieceJ);
                                                    if (qMyPiece.validMove(qMoveI, qMoveJ, childBoard)) {
                                                        Piece qPieceToDisplace = childBoard.getPiece(qMoveI, qMoveJ);
                                                        // Opponent splits are kept only when the second
                                                        // square holds my piece, and there is no
                                                        // STOP_SPLITTING_PROBABILITY check on this side.
                                                        if (qPieceToDisplace.getOwner() == myPlayer) {
                                                            if (qMoveI != pieceI || qMoveJ != pieceJ) {
                                                                if (qPieceToDisplace.getCode() != GameRepo.King) {

                                                                    // One point off for splitting, then the expected
                                                                    // loss of the captured piece.
                                                                    int qScore = score - 1;
                                                                    qScore -= (int) (qPieceToDisplace.getValue()
                                                                            * qPieceToDisplace.getIntProbability() / 100f * (qMyPiece.getIntProbability() / 100f));

                                                                    Board qChildBoard = childBoard.getDuplicateBoardSetRand();
                                                                    qChildBoard.aiQMovePiece(qPieceI, qPieceJ, qMoveI, qMoveJ);

                                                                    MiniMaxNode qChild = new MiniMaxNode(qChildBoard, node, node.level + 1, MIN_INT, true, qScore, pieceI, pieceJ, qPieceI, qPieceJ, qMoveI, qMoveJ);

                                                                    secondLevelNodes.add(qChild);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets each second-level node's bestScore from its path score plus positional bonuses seen
     * from my side of the reply board.
     */
    private void evaluate(){
        for (MiniMaxNode node: secondLevelNodes){
            int scoreToWin = 0;      //punem cea mai tare capt. enemy
            int kingBonus = 0;
            int splitSoloKingBonus = 0;
            for (int pieceI = 0; pieceI <= GameRepo.LAST_SQUARE; pieceI++) {
                for (int pieceJ = 0; pieceJ <= GameRepo.LAST_SQUARE; pieceJ++) {
                    if (node.board.getPiece(pieceI, pieceJ).getOwner() == myPlayer) {        //BEST CASE FOR ME

                        Piece myPiece = node.board.getPiece(pieceI, pieceJ);

                        for (int moveI = 0; moveI <= GameRepo.LAST_SQUARE; moveI++) {
                            for (int moveJ = 0; moveJ <= GameRepo.LAST_SQUARE; moveJ++) {
                                if (myPiece.validMove(moveI, moveJ, node.board)) {
                                    Piece pieceToDisplace = node.board.getPiece(moveI, moveJ);
                                    if (pieceToDisplace.getOwner() == opponent) {
                                        // The highest of these over all my pieces becomes
                                        // scoreToWin.
                                        int score = (int)(pieceToDisplace.getValue() * pieceToDisplace.getIntProbability() / 100f * (myPiece.getIntProbability() / 100f));
                                        if (score > scoreToWin) scoreToWin = score;
                                    }
                                }
                            }
                        }
                        // piecesNo counts squares held by either player; it is counted only for my
                        // king.
                        int piecesNo = 0;
                        if (myPiece.getCode() == GameRepo.King){
                            for (int ki = 0; ki <= GameRepo.LAST_SQUARE; ki++) {
                                for (int kj = 0; kj <= GameRepo.LAST_SQUARE; kj++) {
                                    if (node.board.getPiece(ki, kj).getOwner() == opponent) {
                                        // Chebyshev distance, so a diagonal step counts as 1; an
                                        // opponent 2 squares away gives KING_ATTACK_RANGE-2, and
                                        // kingBonus never drops below 0.
                                        int dist = Math.max(Math.abs(ki - myPiece.getX()), Math.abs(kj - myPiece.getY()));
                                        kingBonus = Math.max(kingBonus,AIRepo.KING_ATTACK_RANGE-dist);
                                    }
                                    if (node.board.getPiece(ki, kj).getOwner() == myPlayer || node.board.getPiece(ki, kj).getOwner() == opponent){
                                        piecesNo++;
                                    }
                                }
                            }
                            // The bonus applies when only two pieces are on the board and my king
                            // is less than certain.
                            if (piecesNo == 2 && myPiece.getIntProbability() < 100) splitSoloKingBonus = 3;
                        }
                    }
                }
            }

            // Only 20% of the best next capture counts: descendingScore 5, scoreToWin 40,
            // kingBonus 1 gives 5+8+1 = 14.
            node.bestScore = node.descendingScore + (int)(scoreToWin * 0.2f) + kingBonus + splitSoloKingBonus;
        }
    }

    /**
     * Takes the minimum over a node's replies, assuming the opponent picks the reply worst for me.
     */
    private void updateFirstLevel(){
        for (MiniMaxNode node: secondLevelNodes){
            // A first-level node with no replies keeps MAX_INT and so outranks every node that has
            // replies.
            if (node.parent.bestScore > node.bestScore) node.parent.bestScore = node.bestScore;
        }
    }

    /**
     * Collects every first-level node that shares the highest bestScore.
     */
    private void updateWinners(){
        max = MIN_INT;
        for (MiniMaxNode node: firstLevelNodes){
            // A strictly higher score restarts the list, and an equal score is appended to it.
            if (max < node.bestScore){
                max = node.bestScore;
                winners.clear();
                winners.add(node);
            }
            else if(max == node.bestScore){
                winners.add(node);
            }
        }
    }

    /**
     * The order matters: filtering must come before replies are built, and evaluate must fill
     * second-level scores before updateFirstLevel reads them.
     */
    void run(){
        createFirstLevel();
        filterFirstLevel();

        createSecondLevel();
        evaluate();
        updateFirstLevel();

        //get set of winners, pentru random choice
        updateWinners();
        // Shuffling breaks ties at random, so equal moves vary from game to game.
        Collections.shuffle(winners, new Random());
        if (!winners.isEmpty()) this.winner = winners.get(0);
    }

    MiniMaxNode getBestMove(){
        return this.winner;
    }


    /**
     * Adds PAWN_MOVE_BONUS for pawns and subtracts KING_MOVE_PENALTY for kings; 0 for any other
     * piece.
     */
    private int heuristicMoveScore(Piece myPiece){
        int bonus = 0;
        if (myPiece.getCode() == GameRepo.Pawn) bonus += AIRepo.PAWN_MOVE_BONUS;
        if (myPiece.getCode() == GameRepo.King) bonus -= AIRepo.KING_MOVE_PENALTY;
        return bonus;
    }

    //true if an opponent piece can move onto my king
    private boolean amInCheck(){
        // Returns at the first opponent move that lands on my king.
        for (int pieceI = 0; pieceI <= GameRepo.LAST_SQUARE; pieceI++) {
            for (int pieceJ = 0; pieceJ <= GameRepo.LAST_SQUARE; pieceJ++) {
                if (root.board.getPiece(pieceI, pieceJ).getOwner() == opponent) {
                    for (int moveI = 0; moveI <= GameRepo.LAST_SQUARE; moveI++) {
                        for (int moveJ = 0; moveJ <= GameRepo.LAST_SQUARE; moveJ++) {
                            if (root.board.getPiece(pieceI, pieceJ).validMove(moveI, moveJ, root.board)) {
                                if (root.board.getPiece(moveI, moveJ).getCode() == GameRepo.King
                                        && root.board.getPiece(moveI, moveJ).getOwner() == myPlayer)
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
