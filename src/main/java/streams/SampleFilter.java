package streams;

/** Decides which samples or markers a stream keeps.
 */
public interface SampleFilter {

	public boolean accept(Object o);
}
