/*
 * Parses one fixed-width holder line into fields and builds display strings from them. The
 * address, sort key, phone and phone-with-email values are computed once and cached in fields,
 * while the long name is rebuilt on each call. The type character picks both the sort prefix and
 * the name label.
 */
package nsl;

public class Holder {
	String hldType;

	String hldCode;

	String hldNm;

	String hldStrAddr;

	String hldCity;

	String hldSt;

	String hldZip;

	String hldPh;

	String hldEmail;

	String sortId;

	String hldAddr;

	String hldPhLong;

	String hldPhAndEmail;

	/**
	 * Offsets are start-inclusive, stop-exclusive substring bounds, so the type is the single
	 * character at index 33.
	 */
	private static int hldTypeStart = 33;

	private static int hldTypeStop = 34;

	private static int hldCodeStart = 34;

	private static int hldCodeStop = 40;

	private static int hldNmStart = 40;

	private static int hldNmStop = 80;

	private static int hldStrAddrStart = 80;

	private static int hldStrAddrStop = 130;

	private static int hldCityStart = 130;

	private static int hldCityStop = 150;

	private static int hldStStart = 150;

	private static int hldStStop = 152;

	private static int hldZipStart = 152;

	private static int hldZipStop = 161;

	private static int hldPhStart = 161;

	private static int hldPhStop = 171;

	private static int hldEmailStart = 171;

	private static int hldEmailStop = 306;

	Holder(String line) {
		// holder type: 1 = GA, 2 = lender, 3 = loan servicer, 4 = ED loan servicer
		hldType = line.substring(hldTypeStart, hldTypeStop);
		// A line shorter than 171 characters throws StringIndexOutOfBoundsException at one of
		// these cuts; only the email may be absent.
		hldCode = line.substring(hldCodeStart, hldCodeStop).trim();
		hldNm = line.substring(hldNmStart, hldNmStop);
		hldStrAddr = line.substring(hldStrAddrStart, hldStrAddrStop);
		hldCity = line.substring(hldCityStart, hldCityStop);
		hldSt = line.substring(hldStStart, hldStStop);
		hldZip = line.substring(hldZipStart, hldZipStop);
		hldPh = line.substring(hldPhStart, hldPhStop);

		// Test for no email
		if (line.length() > hldEmailStart) {
			hldEmail = line.substring(hldEmailStart).trim();
			// After trimming, an email under three characters counts as none, so a lone x becomes
			// an empty string.
			if (hldEmail.length() < 3) {
				hldEmail = "";
			}
		} else {
			hldEmail = "";
		}
	}

	String getHldAddr() {
		if (hldAddr == null) {
			hldAddr = "<html>" + hldStrAddr.trim() + "<br>" + hldCity.trim() + ",&nbsp;" + hldSt + "&nbsp;" + hldZip;
		}

		return hldAddr;
	}

	String getSortId() {
		if (sortId == null) {
			// Type 2 sorts as b and type 3 as c, while every other type, 1 and 4 included, sorts
			// as a. For example, type 3 with code 123 gives c123.
			if (hldType.equals("2")) {
				sortId = "b";
			} else if (hldType.equals("3")) {
				sortId = "c";
			} else {
				sortId = "a";
			}
			sortId += hldCode;
		}

		return sortId;
	}

	String getHldPhLong() {
		if (hldPhLong == null) {
			// Only a phone whose 10 columns hold no blanks is formatted, so 1234567890 becomes
			// (123)456-7890; anything else is returned as read.
			if (hldPh.trim().length() == 10) {
				hldPhLong = "(" + hldPh.substring(0, 3) + ")" + hldPh.substring(3, 6) + "-" + hldPh.substring(6);
			} else {
				hldPhLong = hldPh;
			}
		}
		return hldPhLong;
	}

	String getHldPhAndEmail() {
		if (hldPhAndEmail == null) {
			hldPhAndEmail = "<html>" + getHldPhLong() + "<br>" + hldEmail;
		}
		return hldPhAndEmail;
	}

	String getHldNameLong() {
		if (hldType.equals("1")) {
			return "GA: " + hldCode.trim() + " " + hldNm.trim();
		} else if (hldType.equals("2")) {
			return "LENDER: " + hldCode.trim() + " " + hldNm.trim();
		} else if (hldType.equals("3")) {
			return "LEN SVR: " + hldCode.trim() + " " + hldNm.trim();
		} else if (hldType.equals("4")) {
			return "ED SVR: " + hldCode.trim() + " " + hldNm.trim();
		}
		return "";
	}
}
