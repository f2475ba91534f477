/*
 * Holds a list of ZrzsjBean totals, a list of GgmdBean per-office rows and the text field gxsj.
 * Both nested types are non-static inner classes, so each one needs an enclosing YewuManagerBean
 * to exist.
 */
package com.milerel.android.model;

import java.util.List;

public class YewuManagerBean {
	public List<ZrzsjBean> zrzsj;
	public List<GgmdBean> ggmdlist;
	public String gxsj;

	/**
	 * Has the same counters as GgmdBean plus a double average for seven of them. Counts are ints,
	 * while performance and sides are doubles.
	 */
	public class ZrzsjBean {
		public double oagencyperformance;
		public double oagencysidesnumber;
		public int oaddtakealookinumber;
		public int oaddrealservicenumber;
		public int oaddavailabilitynumber;
		public int oaddsubscribenumber;
		public int oaddreportnumber;
		public int oaddtouristnumber;
		public int oaddaccurateguestnumber;

		public double oaddsubscribenumberavg;
		public double oaddreportnumberavg;
		public double oaddtouristnumberavg;
		public double oaddaccurateguestnumberavg;
		public double oaddavailabilitynumberavg;
		public double oaddrealservicenumberavg;
		public double oaddtakealookinumberavg;
	}

	/**
	 * Has the same counters as ZrzsjBean but no averages, and each row is keyed by officeid and
	 * officename.
	 */
	public class GgmdBean {
		// 门店的id 和 门店的name
		public String officeid;
		public String officename;
		public double oagencyperformance;
		public double oagencysidesnumber;
		public int oaddtakealookinumber;
		public int oaddrealservicenumber;
		public int oaddavailabilitynumber;
		public int oaddsubscribenumber;
		public int oaddreportnumber;
		public int oaddtouristnumber;
		public int oaddaccurateguestnumber;
	}
}
