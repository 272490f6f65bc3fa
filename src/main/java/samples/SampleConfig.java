package samples;

/** How a sample's value is written: the n-th character of the codes is allele n.
 */
public final class SampleConfig {

	private final String codes;

	public SampleConfig(String codes){
		this.codes = codes;
	}

	public final int getAlleleCount(){ return codes.length(); }

	/** @return the allele number of a value, or -1 (missing) for any other value. */
	public final byte codeOf(String value){
		return (byte)(value.length() == 1 ? codes.indexOf(value) : -1);
	}
}
