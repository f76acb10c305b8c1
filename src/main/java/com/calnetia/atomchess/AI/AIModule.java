/*
 * Runs the decision maker on a background thread: startDecisionMaker clears done, sets started and
 * initialises the search on the caller's thread, then starts a worker that runs it and sets done.
 * Callers poll isDone, then call getBestMove, which clears both flags.
 */
package com.calnetia.atomchess.AI;

import com.calnetia.atomchess.GameElements.Board;

public class AIModule {

	public DecisionMake decisionMake = null;	
	/**
	 * Volatile, so the polling thread sees the worker thread's write.
	 */
	volatile public boolean done = false;
	volatile public boolean started = false;

	public AIModule(int myPlayer) {
		decisionMake = new DecisionMake(myPlayer);
	}
	
	public void startDecisionMaker(Board board) {
		done = false;
		started = true;
		decisionMake.init(board);
				
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				decisionMake.run();
				done = true;
			}
		}).start();
	}
	
	public void resetDecisionMaker() {
		decisionMake.reset();
	}

	public boolean isDone() {
		return done;
	}
	
	public MiniMaxNode getBestMove() {
		started = false;
		done = false;
		return decisionMake.getBestMove();
	}
	
}
