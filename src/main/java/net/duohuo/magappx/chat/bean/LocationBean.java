/*
 * Plain holder for a coordinate pair as doubles; both stay 0.0 until set.
 */
package net.duohuo.magappx.chat.bean;

/** A place: latitude and longitude. */
public class LocationBean {

	/**
	 * Package-private, so code in the same package can write it without the setter.
	 */
	double latitude;

	double longitude;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
