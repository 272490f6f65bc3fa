/*
 * Interface for per-sample data aligned to a SampleInfo, giving its info and layout plus
 * index-based lookups of acceptance, code, class and scores.
 */
package sampling;

import samples.SampleInfo;
import main.LayoutInfo;

/** Samplewise data matching a SampleInfo. */
public interface SampleData {

	public SampleInfo getSampleInfo();
	public LayoutInfo getLayout();
	public boolean hasData();

	public float scoreOf(int c, byte srcClass, byte srcCode);
	public boolean isAccepted(int i);
	public byte codeAt(int i);
	public byte classAt(int i);

	@Override
	public String toString();
}
