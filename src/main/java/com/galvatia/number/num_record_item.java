/*
 * Plain holder for one level and its time, filled by add_data and read through the getters.
 */
package com.galvatia.number;

public class num_record_item {

	public int level;
	public double time;
	
	public void add_data(int a_level, double a_time){
		level = a_level;
		time = a_time;
	}
	
	public int getlevel(){
		return level;
	}
	
	public double getTime(){
		return time;
	}
	
}
