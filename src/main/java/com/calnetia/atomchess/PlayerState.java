/*
 * Tracks a player's record: wins, losses, score, sound setting, login fields, and a stars grid per
 * world and level where -1 means locked and 0 to 3 are earned stars. The constructor locks
 * everything except the first two levels of world 0. doneGame records stars for a finished level,
 * opens the next two levels, and can open the next world's first two levels. isWorldUnlocked sums
 * the previous world's stars.
 */
package com.calnetia.atomchess;

import com.calnetia.atomchess.Resources.Level;
import com.calnetia.atomchess.Resources.LevelsRepo;

public class PlayerState {
	public int wins;
	public int losses;
	public int plusScore;
	public boolean sound;
	public String user;
	public String passwordMD5;
	
	public int stars[][] = new int[LevelsRepo.MAX_WORLDS][LevelsRepo.LEVELS_PER_WORLD];
	
	public PlayerState() {
		for(int i=0;i<LevelsRepo.MAX_WORLDS;i++)
			for(int j=0;j<LevelsRepo.LEVELS_PER_WORLD;j++)
				this.stars[i][j] = -1;
		stars[0][0] = 0;
		stars[0][1] = 0;
		wins=0;
		losses=0;
		plusScore=0;
		sound=true;
	}
	
	public boolean isWorldUnlocked(int world) {
		if(world==0)
			return true;
		if(world>=LevelsRepo.TOTAL_WORLDS)
			return false;
		int sumStars = 0;
		for(int i=0;i<LevelsRepo.LEVELS_PER_WORLD;i++) {
			// Locked levels hold -1, so each one lowers the sum.
			sumStars += stars[world-1][i];
		}
		if(sumStars<LevelsRepo.STARS_TO_UNLOCK_NEW_WORLD)
			return false;
		return true;
	}
	
	public boolean doesWorldExist(int world) {
		if(world<LevelsRepo.TOTAL_WORLDS)
			return true;
		return false;
	}
	
	public void doneGame(int score,Level level) {
		// Level and world numbers are 1-based, so one is subtracted to index stars.
		int levelNo = level.getLevelNo()-1;
		int levelWorld = level.getWorld()-1;
		int prevValue = this.stars[levelWorld][levelNo];
		this.stars[levelWorld][levelNo]=1;
		// For example, a score of 300 gives two stars and 600 gives three, while exactly 256 stays
		// at one star.
		if(score>GameRepo.Score2Stars)
			this.stars[levelWorld][levelNo]=2;
		if(score>GameRepo.Score3Stars)
			this.stars[levelWorld][levelNo]=3;
		// Keeps the best earlier result if the player scores lower on a replay.
		this.stars[levelWorld][levelNo] = Math.max(this.stars[levelWorld][levelNo], prevValue);
		//unlock next level
		if(levelNo+1<LevelsRepo.LEVELS_PER_WORLD && stars[levelWorld][levelNo+1]<0)
			stars[levelWorld][levelNo+1]=0;
		if(levelNo+2<LevelsRepo.LEVELS_PER_WORLD && stars[levelWorld][levelNo+2]<0)
			stars[levelWorld][levelNo+2]=0;
		//unlock next world
		if(levelWorld<LevelsRepo.TOTAL_WORLDS && !isWorldUnlocked(levelWorld+1)) {
			int starsInWorld = 0;
			for(int i=0;i<LevelsRepo.LEVELS_PER_WORLD;i++) {
				starsInWorld += stars[levelWorld][i];
			}
			if(starsInWorld>LevelsRepo.STARS_TO_UNLOCK_WORLD_LEVELS) {
				this.stars[levelWorld+1][0]=0;
				this.stars[levelWorld+1][1]=0;
			}
		}
		
	}

	public int getPlayerXP() {
		// For example, with no score, wins or losses, cbrt(1728) = 12, and 12*100/100*100 gives
		// 1200; plusScore/20 uses integer division.
		return (int) (Math.cbrt(Math.max(0, 27*64+plusScore/20))*(wins+100)/(losses+100)*100);
	}
}
