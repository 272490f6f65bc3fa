package sampling;

import main.LayoutInfo;

/** One marker's sample codes as read from a file, -1 for missing.
 */
final class RawSample {

	private final LayoutInfo layout;
	private final byte[] codes;

	RawSample(LayoutInfo layout, byte[] codes){
		this.layout = layout;
		this.codes = codes;
	}

	final LayoutInfo getLayout(){ return layout; }
	final byte codeAt(int i){ return codes[i]; }
}
