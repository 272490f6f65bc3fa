package samples;

import java.util.Arrays;
import java.util.List;

/** The sample names, in data order.
 */
public final class SampleInfo {

	private final List<String> names;

	public SampleInfo(String... names){
		this.names = Arrays.asList(names);
	}

	/** @return the number of samples, as {@link #size()}. */
	public final int getCount(){ return names.size(); }
	public final int size(){ return names.size(); }
	public final String getName(int i){ return names.get(i); }
	/** @return the position of the named sample, or -1 when absent. */
	public final int indexOf(String name){ return names.indexOf(name); }
}
