/*
 * Reads a whitespace-separated text file of samples: the header's first field names the marker
 * column and the rest name samples, which the sample filter thins to a list of kept columns. Each
 * later non-blank line becomes one RawSample of allele codes for the kept columns, unless the
 * marker filter rejects its LayoutInfo. The stream always holds the next kept line read ahead, so
 * hasNext only checks it, and next hands it out and reads the following one.
 */
package sampling;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import main.LayoutInfo;
import samples.SampleConfig;
import samples.SampleInfo;
import streams.SampleFilter;
import streams.SampleStream;

/** Produces a <code>RawSample</code> for each kept marker line of a sample file.
 * The header line names the marker column, then the samples.
 */
final class TextSampleStream implements SampleStream {

	private final File file;
	private final BufferedReader in;
	private final SampleFilter lfilter;
	private final SampleConfig samplesConf;
	private final SampleInfo info;
	/** The header fields, and the positions of the kept sample columns among them. */
	private final int fieldCount;
	private final int[] columns;
	/** The next kept line, read ahead; null at the end. */
	private RawSample next;

	TextSampleStream(File file, SampleFilter lfilter, SampleFilter sfilter,
			SampleConfig samplesConf){
		this.file = file;
		this.lfilter = lfilter;
		this.samplesConf = samplesConf;
		try {
			this.in = new BufferedReader(new FileReader(file));
			String header = in.readLine();
			String[] fields = header == null ? new String[0] : header.trim().split("\\s+");
			List<String> names = new ArrayList<>();
			List<Integer> kept = new ArrayList<>();
			// The index starts at 1 to skip the marker column, and kept holds positions in the
			// full header so that data lines can be indexed directly by them.
			for (int i = 1; i < fields.length; i++){
				if (sfilter.accept(fields[i])){
					names.add(fields[i]);
					kept.add(i);
				}
			}
			this.fieldCount = fields.length;
			this.columns = new int[kept.size()];
			for (int i = 0; i < columns.length; i++) columns[i] = kept.get(i);
			this.info = new SampleInfo(names.toArray(new String[0]));
			// Reading ahead here means that a file with no kept marker lines reports hasNext false
			// at once.
			this.next = readNext();
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private RawSample readNext() throws IOException {
		for (String line; (line = in.readLine()) != null; ){
			line = line.trim();
			if (line.isEmpty()) continue;
			String[] fields = line.split("\\s+");
			// The length check runs before the marker filter, so a short line fails even when its
			// marker would be dropped; extra fields are ignored.
			if (fields.length < fieldCount){
				throw new IllegalArgumentException("too few values: "+line);
			}
			LayoutInfo layout = new LayoutInfo(fields[0], samplesConf.getAlleleCount());
			if (!lfilter.accept(layout)) continue;
			byte[] codes = new byte[columns.length];
			for (int i = 0; i < codes.length; i++){
				// With codes "ACGT", "G" gives 2, while "-", "N" or any longer value gives -1.
				codes[i] = samplesConf.codeOf(fields[columns[i]]);
			}
			return new RawSample(layout, codes);
		}
		return null;
	}

	/// GETTERS ///

	@Override
	public final SampleInfo getInfo(){ return info; }
	@Override
	public final File getFile(){ return file; }
	@Override
	public final void close(){
		try {
			in.close();
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	/// INTERFACE METHODS ///

	@Override
	public final boolean hasNext(){ return next != null; }
	@Override
	public final void remove(){ throw new UnsupportedOperationException("Not supported yet."); }
	@Override
	public final Object next(){
		if (!this.hasNext()) throw new NoSuchElementException();
		RawSample sample = next;
		try {
			next = readNext();
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
		return sample;
	}
}
