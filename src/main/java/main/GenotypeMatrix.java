package main;

import samples.SampleInfo;

/**
 * Genotype values per marker, sample and allele.
 */
public interface GenotypeMatrix
{
	public float getValue( int marker, int sample, int allele );
	/**
	 * Sets all values of a sample, packed marker by marker.
	 */
	public void setValues( int sample, double[] values );
	public void setValue( int marker, int sample, int allele, double value );
	public SampleInfo getSamples();
	public int getSampleCount();
	public LayoutInfo getMarker( int marker );
	public MarkerSet getMarkers();
	public int getMarkerCount();
}
