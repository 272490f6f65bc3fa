/*
 * Wraps a SampleStream built by StreamFactory from a stream file, two filters and a SampleConfig,
 * and turns each RawSample it yields into an IndexedSample. One SampleIndex is built from the
 * source's SampleInfo and the label file, then shared by every sample. Getters, hasNext and close
 * pass straight through to the source.
 */
package sampling;

import samples.SampleConfig;
import samples.SampleInfo;
import streams.SampleFilter;
import streams.SampleStream;
import java.io.File;
import java.util.NoSuchElementException;
import main.SampleIndex;

/** Produces <code>Sample</code>s with label data drawn from a file.
 */
public final class IndexedSampleStream implements SampleStream {

	private final SampleStream source;
	private final SampleIndex index;

	//final primitives
	private final boolean keepAll;

	public IndexedSampleStream(File stream,
			SampleFilter lfilter,
			SampleFilter sfilter,
			SampleConfig samplesConf,
			File labels,
			boolean keepAll){
		this(StreamFactory.create(stream, lfilter, sfilter, samplesConf),
				labels, keepAll);
	}
	private IndexedSampleStream(SampleStream source,
			File labels, boolean keepAll){
		// Rejects a source whose SampleInfo has size zero, before any SampleIndex is built from
		// it.
		if (source.getInfo().size() == 0){
			throw new IllegalArgumentException("missing sample data");
		}
		this.source = source;
		this.index = new SampleIndex(source.getInfo(), labels);
		this.keepAll = keepAll;
	}

	/// GETTERS ///

	@Override
	public final SampleInfo getInfo(){ return source.getInfo(); }
	@Override
	public final File getFile(){ return source.getFile(); }
	@Override
	public final void close(){ source.close(); }

	/// INTERFACE METHODS ///

	@Override
	public final boolean hasNext(){ return source.hasNext(); }
	@Override
	public final void remove(){ throw new UnsupportedOperationException("Not supported yet."); }
	@Override
	public final Object next(){
		if (!this.hasNext()) throw new NoSuchElementException();
		// Assumes the source yields RawSample objects, since any other type throws
		// ClassCastException. All samples share the same index and keepAll flag.
		return new IndexedSample((RawSample)source.next(), index, keepAll);
	}
}
