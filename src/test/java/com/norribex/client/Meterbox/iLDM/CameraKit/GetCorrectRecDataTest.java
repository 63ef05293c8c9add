/*
 * Fills GetCorrectRecData's static list with one area reading followed by twenty distance
 * readings. The list must then hold exactly twenty entries, starting at 1.000m, so the area
 * counted as one entry and was the only one dropped.
 */
package com.norribex.client.Meterbox.iLDM.CameraKit;

import static org.junit.Assert.assertEquals;

import com.norribex.client.Meterbox.Protocal.iLDMObj;

import org.junit.Test;

public class GetCorrectRecDataTest {

	static iLDMObj reading(int mode, String line1, String line4) {
		iLDMObj obj = new iLDMObj();
		obj.setRecMode(mode);
		obj.setStrDataline1(line1);
		obj.setStrDataline4(line4);
		return obj;
	}

	@Test
	public void anAreaIsOneEntryAndEvictingItDropsNoOtherReading() {
		// The list is static and shared with other tests, so it is cleared first.
		GetCorrectRecData.clear();
		GetCorrectRecData.GetRecData(reading(3, "2.000m", "6.000m²"), true);
		for (int i = 0; i < 20; i++) {
			GetCorrectRecData.GetRecData(reading(1, String.format("1.%03dm", i), ""), true);
		}
		assertEquals(20, GetCorrectRecData.Gettotaldatalist().size());
		assertEquals("1.000m", GetCorrectRecData.Gettotaldatalist().get(0));
	}
}
