package sampling;

import main.LayoutInfo;
import main.SampleIndex;
import samples.SampleInfo;

/** A raw sample with the label class of each sample.
 * Sample i is accepted when it has a code and, unless keepAll, a class.
 */
class IndexedSample implements SampleData {

	private final RawSample raw;
	private final SampleIndex index;
	private final boolean keepAll;

	IndexedSample(RawSample raw, SampleIndex index, boolean keepAll){
		this.raw = raw;
		this.index = index;
		this.keepAll = keepAll;
	}

	@Override
	public final SampleInfo getSampleInfo(){ return index.getInfo(); }
	@Override
	public final LayoutInfo getLayout(){ return raw.getLayout(); }
	@Override
	public final byte codeAt(int i){ return raw.codeAt(i); }
	@Override
	public final byte classAt(int i){ return index.classAt(i); }
	@Override
	public final boolean isAccepted(int i){
		return codeAt(i) >= 0 && (keepAll || classAt(i) >= 0);
	}

	@Override
	public final boolean hasData(){
		for (int i = 0; i < getSampleInfo().getCount(); i++){
			if (isAccepted(i)) return true;
		}
		return false;
	}

	/** The likelihood ratio of code srcCode in class c against class srcClass,
	 * over the accepted samples; an empty class gives NaN or Infinity.
	 */
	@Override
	public float scoreOf(int c, byte srcClass, byte srcCode){
		int inC = 0, codeInC = 0, inSrc = 0, codeInSrc = 0;
		for (int i = 0; i < getSampleInfo().getCount(); i++){
			if (!isAccepted(i)) continue;
			boolean code = codeAt(i) == srcCode;
			if (classAt(i) == c){
				inC++;
				if (code) codeInC++;
			}
			if (classAt(i) == srcClass){
				inSrc++;
				if (code) codeInSrc++;
			}
		}
		return ((float)codeInC / inC) / ((float)codeInSrc / inSrc);
	}

	@Override
	public final String toString(){
		StringBuilder sb = new StringBuilder(getLayout().getName());
		for (int i = 0; i < getSampleInfo().getCount(); i++){
			sb.append(' ').append(codeAt(i));
		}
		return sb.toString();
	}
}
