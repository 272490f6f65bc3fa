package sampling;

import main.SampleIndex;

/** An indexed sample whose scores are kept between 1/maxLR and maxLR.
 * A score past a limit becomes that limit, or, when strict, the neutral 1.
 */
final class LimitedSample extends IndexedSample {

	private final float maxLR;
	private final boolean strict;

	LimitedSample(RawSample raw, SampleIndex index, boolean keepAll, float maxLR, boolean strict){
		super(raw, index, keepAll);
		this.maxLR = maxLR;
		this.strict = strict;
	}

	@Override
	public final float scoreOf(int c, byte srcClass, byte srcCode){
		float score = super.scoreOf(c, srcClass, srcCode);
		if (score > maxLR) return strict ? 1f : maxLR;
		if (score < 1f/maxLR) return strict ? 1f : 1f/maxLR;
		return score;
	}
}
