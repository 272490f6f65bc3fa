package sampling;

import java.io.File;
import samples.SampleConfig;
import streams.SampleFilter;
import streams.SampleStream;

/** Opens the stream of raw samples that a sample file holds.
 */
final class StreamFactory {

	/** A null filter accepts anything. */
	static SampleStream create(File stream, SampleFilter lfilter,
			SampleFilter sfilter, SampleConfig samplesConf){
		return new TextSampleStream(stream,
				lfilter == null ? new AcceptAllFilter() : lfilter,
				sfilter == null ? new AcceptAllFilter() : sfilter,
				samplesConf);
	}
}
