// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.vehicle;

import java.io.Serializable;

/**
 * 车型
 */
public class VehicleDesInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String brandName;
	private String uniqueVehicleCode;
	private Integer purchasePrice;

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getUniqueVehicleCode() {
		return uniqueVehicleCode;
	}

	public void setUniqueVehicleCode(String uniqueVehicleCode) {
		this.uniqueVehicleCode = uniqueVehicleCode;
	}

	public Integer getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
}
