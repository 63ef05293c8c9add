/*
 * Checks how ProtocaliLDM.releasePacket decodes frames built by StandInMeter.frame. Each case
 * compares a one-line summary of the resulting iLDMObj with the text expected for a unit, a line
 * kind, a sign, feet-inch form, an error code or unusable input.
 */
package com.norribex.client.Meterbox.Protocal;

import static com.norribex.client.Meterbox.Protocal.ProtocaliLDM.*;
import static com.norribex.stubs.StandInMeter.frame;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProtocaliLDMTest {
	final ProtocaliLDM protocol = new ProtocaliLDM();

	/**
	 * Prints recMode/measureLocation, then the four display lines joined by '|', so an unset line
	 * shows as nothing between bars.
	 */
	String lines(byte[] frame) {
		iLDMObj o = protocol.releasePacket(frame);
		return o.getRecMode() + "/" + o.getMeasureLocation() + " " + o.getStrDataline1() + "|" + o.getStrDataline2() + "|"
				+ o.getStrDataline3() + "|" + o.getStrDataline4();
	}

	@Test
	public void decodesUnitsKindsAndSigns() {
		// In metres a raw value reads as thousandths: 500 with NEGATIVE becomes -0.500m, and area
		// and volume take m² and m³.
		assertEquals("1/2 0.000m|-0.500m|1.234m²|2.500m³", lines(frame(1, 2, UNIT_M,
				LINE_DISTANCE, 0, LINE_DISTANCE | NEGATIVE, 500, LINE_AREA, 1234, LINE_VOLUME, 2500)));
		assertEquals("3/1 3.281ft|10.764ft²|35.315ft³|", lines(frame(3, 1, UNIT_FT,
				LINE_DISTANCE, 1000, LINE_AREA, 1000, LINE_VOLUME, 1000)));
		assertEquals("4/3 39.4in|0.0in||", lines(frame(4, 3, UNIT_IN, LINE_DISTANCE, 1000, LINE_DISTANCE, 0)));
	}

	@Test
	public void decodesFeetInchesAnglesMeasuringErrorsAndBadInput() {
		assertEquals("8/4 3'03\"|0'00\"|-12.5°|- - -", lines(frame(8, 4, UNIT_FTIN,
				LINE_DISTANCE, 1000, LINE_DISTANCE, 0, LINE_ANGLE | NEGATIVE, 125, LINE_MEASURING, 0)));
		assertEquals("1/1 E204|||", lines(frame(1, 1, 9, LINE_ERROR, 204, 77, 1)));
		// Null and a three-byte array both give mode and location 0 and empty lines instead of
		// throwing.
		assertEquals("0/0 |||", lines(null));
		assertEquals("0/0 |||", lines(new byte[] {(byte) 0xD5, 1, 2}));
	}
}
