/*
 * Holds the state of one fight group as a plain data object: every accessor stores or returns its
 * field as given, with no checks, clamping or derived values, so the ranges in the class note are
 * kept by the callers. The fields do not depend on one another, so a move or a loss that affects
 * several of them needs one setter call per field.
 */
package org.belnolix.grzegorzaeSTG2Full;

/**
 * One group on the fight grid. Positions and their history are grid cells (column 0..10, row
 * 0..7); real and destination positions are pixels; the length dimensions are the per-frame
 * steps of a move. A new group holds zeros and false flags.
 */
public class Ships {
	private int positionX;
	private int positionY;
	private int positionXHistory;
	private int positionYHistory;
	private int numberOfShips;
	/**
	 * Package-visible, as are the two step lengths, so code in this package can change it without
	 * going through setKindOfShips.
	 */
	int kindOfShips;
	private float realXPosition;
	private float realYPosition;
	private float destinationXPosition;
	private float destinationYPosition;
	/**
	 * Set directly or through setLengthXDimension; both write the same value, and nothing here
	 * resets it when a move ends.
	 */
	float lengthXDimension;
	float lengthYDimension;
	private boolean flight;
	private int wytrzymalosc; // hit points of the whole group
	private boolean odkrytyBudynek;
	private boolean upgrade;

	public Ships(){
	}

	public int getPositionX() {
		return positionX;
	}
	public void setPositionX(int positionX) {
		this.positionX = positionX;
	}
	public int getPositionY() {
		return positionY;
	}
	public void setPositionY(int positionY) {
		this.positionY = positionY;
	}
	public int getPositionXHistory() {
		return positionXHistory;
	}
	public void setPositionXHistory(int positionXHistory) {
		this.positionXHistory = positionXHistory;
	}
	public int getPositionYHistory() {
		return positionYHistory;
	}
	public void setPositionYHistory(int positionYHistory) {
		this.positionYHistory = positionYHistory;
	}
	public int getNumberOfShips() {
		return numberOfShips;
	}
	/**
	 * Leaves wytrzymalosc as it was; hit points are not recomputed from the count.
	 */
	public void setNumberOfShips(int numberOfShips) {
		this.numberOfShips = numberOfShips;
	}
	public int getKindOfShips() {
		return kindOfShips;
	}
	public void setKindOfShips(int kindOfShips) {
		this.kindOfShips = kindOfShips;
	}
	public float getRealXPosition() {
		return realXPosition;
	}
	/**
	 * Moving the real position does not change the grid cell, the destination or the step lengths.
	 */
	public void setRealXPosition(float realXPosition) {
		this.realXPosition = realXPosition;
	}
	public float getRealYPosition() {
		return realYPosition;
	}
	public void setRealYPosition(float realYPosition) {
		this.realYPosition = realYPosition;
	}
	public float getDestinationXPosition() {
		return destinationXPosition;
	}
	public void setDestinationXPosition(float destinationXPosition) {
		this.destinationXPosition = destinationXPosition;
	}
	public float getDestinationYPosition() {
		return destinationYPosition;
	}
	public void setDestinationYPosition(float destinationYPosition) {
		this.destinationYPosition = destinationYPosition;
	}
	public float getLengthXDimension() {
		return lengthXDimension;
	}
	public void setLengthXDimension(float lengthXDimension) {
		this.lengthXDimension = lengthXDimension;
	}
	public float getLengthYDimension() {
		return lengthYDimension;
	}
	public void setLengthYDimension(float lengthYDimension) {
		this.lengthYDimension = lengthYDimension;
	}
	public boolean isFlight() {
		return flight;
	}
	public void setFlight(boolean flight) {
		this.flight = flight;
	}
	public int getWytrzymalosc() {
		return wytrzymalosc;
	}
	/**
	 * A zero or negative value is stored as is; the group is not removed or flagged here.
	 */
	public void setWytrzymalosc(int wytrzymalosc) {
		this.wytrzymalosc = wytrzymalosc;
	}
	public boolean isOdkrytyBudynek() {
		return odkrytyBudynek;
	}
	public void setOdkrytyBudynek(boolean odkrytyBudynek) {
		this.odkrytyBudynek = odkrytyBudynek;
	}
	public boolean isUpgrade() {
		return upgrade;
	}
	public void setUpgrade(boolean upgrade) {
		this.upgrade = upgrade;
	}
}
