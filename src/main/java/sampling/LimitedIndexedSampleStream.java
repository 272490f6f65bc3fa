/*
 * Works like IndexedSampleStream but wraps each RawSample in a LimitedSample, passing a maxLR
 * bound and a strict flag along with the shared SampleIndex and keepAll. The source comes from
 * StreamFactory, and the index is built once from its SampleInfo and the label file. Getters,
 * hasNext and close go straight to the source.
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
 * <code>maxLR</code> must be a number greater than 1.
 */
public final class LimitedIndexedSampleStream implements SampleStream {

	private final SampleStream source;
	private final SampleIndex index;

	//final primitives
	private final boolean keepAll;
	private final float maxLR;
	private final boolean strict;

	public LimitedIndexedSampleStream(File stream,
			SampleFilter lfilter,
			SampleFilter sfilter,
			SampleConfig samplesConf,
			File labels,
			boolean keepAll,
			float maxLR,
			boolean strict){
		this(StreamFactory.create(stream, lfilter, sfilter, samplesConf),
				labels, keepAll, maxLR, strict);
	}
	private LimitedIndexedSampleStream(SampleStream source,
			File labels, boolean keepAll, float maxLR, boolean strict){
		if (source.getInfo().size() == 0){
			throw new IllegalArgumentException("missing sample data");
		}
		// NaN is tested explicitly because NaN <= 1f is false and would otherwise pass. For
		// example, maxLR 1.0 or 0.5 throws, while 1.01 is accepted.
		if (Float.isNaN(maxLR) || maxLR <= 1f){
			throw new IllegalArgumentException("maxLR: "+maxLR);
		}
		this.source = source;
		this.index = new SampleIndex(source.getInfo(), labels);
		this.keepAll = keepAll;
		this.maxLR = maxLR;
		this.strict = strict;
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
		// Each sample gets the shared index plus maxLR and strict. The cast assumes the source
		// yields RawSample objects.
		return new LimitedSample(
				(RawSample)source.next(), index, keepAll, maxLR, strict);
	}
}
