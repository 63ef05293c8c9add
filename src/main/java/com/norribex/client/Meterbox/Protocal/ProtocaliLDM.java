package com.norribex.client.Meterbox.Protocal;

import java.util.Locale;

/**
 * Decodes one frame of the iLDM meter into an iLDMObj. A frame is 25 bytes: 0xD5, 23 payload
 * bytes, 0x0D. Payload (frame index):
 * <pre>
 * 1       RecMode (1 distance, 2 height, 3 area, 4 volume, 5..8 angles, 9 add, 10 subtract, ...)
 * 2       MeasureLocation (1 top, 2 bottom, 3 end, 4 tripod)
 * 3..22   four display lines, 5 bytes each: a kind byte (LINE_*, with NEGATIVE for a value below
 *         zero) and a 4-byte big-endian value: thousandths of a m, m² or m³, tenths of a
 *         degree, or an error code
 * 23      unit (UNIT_M, UNIT_FT, UNIT_IN, UNIT_FTIN)
 * </pre>
 */
public class ProtocaliLDM {
	public static final int LINE_EMPTY = 0, LINE_DISTANCE = 1, LINE_AREA = 2, LINE_VOLUME = 3,
			LINE_ANGLE = 4, LINE_MEASURING = 5, LINE_ERROR = 6, NEGATIVE = 0x80;
	public static final int UNIT_M = 0, UNIT_FT = 1, UNIT_IN = 2, UNIT_FTIN = 3;

	/** Never returns null and never throws; a short or missing frame gives an empty reading. */
	public iLDMObj releasePacket(byte[] frame) {
		iLDMObj obj = new iLDMObj();
		if (frame == null || frame.length < 24) {
			return obj;
		}
		obj.setRecMode(frame[1] & 0xFF);
		obj.setMeasureLocation(frame[2] & 0xFF);
		int unit = frame[23] & 0xFF;
		obj.setStrDataline1(line(frame, 3, unit));
		obj.setStrDataline2(line(frame, 8, unit));
		obj.setStrDataline3(line(frame, 13, unit));
		obj.setStrDataline4(line(frame, 18, unit));
		return obj;
	}

	private static String line(byte[] f, int at, int unit) {
		int kind = f[at] & 0x7F;
		String sign = (f[at] & NEGATIVE) != 0 ? "-" : "";
		long v = ((f[at + 1] & 0xFFL) << 24) | ((f[at + 2] & 0xFF) << 16) | ((f[at + 3] & 0xFF) << 8) | (f[at + 4] & 0xFF);
		boolean metric = unit == UNIT_M;
		switch (kind) {
		case LINE_DISTANCE:
			if (unit == UNIT_FT) {
				return sign + fmt("%.3fft", v / 304.8);
			} else if (unit == UNIT_IN) {
				return sign + fmt("%.1fin", v / 25.4);
			} else if (unit == UNIT_FTIN) {
				long inches = Math.round(v / 25.4);
				return sign + inches / 12 + "'" + fmt("%02d", inches % 12) + "\"";
			}
			return sign + fmt("%.3fm", v / 1000.0);
		case LINE_AREA:
			return sign + (metric ? fmt("%.3fm²", v / 1000.0) : fmt("%.3fft²", v / 1000.0 / 0.09290304));
		case LINE_VOLUME:
			return sign + (metric ? fmt("%.3fm³", v / 1000.0) : fmt("%.3fft³", v / 1000.0 / 0.028316847));
		case LINE_ANGLE:
			return sign + fmt("%.1f°", v / 10.0);
		case LINE_MEASURING:
			return "- - -";
		case LINE_ERROR:
			return "E" + fmt("%03d", v);
		default:
			return "";
		}
	}

	private static String fmt(String pattern, Object value) {
		return String.format(Locale.US, pattern, value);
	}
}
