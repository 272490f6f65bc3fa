package streams;

import java.io.File;
import java.util.Iterator;
import samples.SampleInfo;

/** Samples of one marker after another, read from a file.
 */
@SuppressWarnings("rawtypes")
public interface SampleStream extends Iterator {

	public SampleInfo getInfo();
	public File getFile();
	public void close();
}
