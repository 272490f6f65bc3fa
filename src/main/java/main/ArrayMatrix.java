/*
 * Stores genotype values in memory as one float row per sample, each row holding every marker's
 * alleles packed marker after marker at the offsets the MarkerSet computes. Reads and writes turn
 * a (marker, allele) pair into a column by adding the allele to the marker's offset, and they
 * store doubles narrowed to float.
 */
package main;

import samples.SampleInfo;

/**
 * A {@link GenotypeMatrix} held in memory, one float per sample and marker allele.
 */
public final class ArrayMatrix implements GenotypeMatrix
{
	private final SampleInfo samples;
	private final MarkerSet markers;
	private final float[][] values;
	
	public ArrayMatrix( SampleInfo samples, MarkerSet markers )
	{
		this.samples = samples;
		this.markers = markers;
		this.values = new float[ samples.getCount() ][ markers.getValueCount() ];
	}
	
	@Override
	public final float getValue( int marker, int sample, int allele )
	{
		// With markers of 2, 3 and 1 alleles the offsets are 0, 2 and 5, so marker 1, allele 2 is
		// column 4 of the sample's row.
		return values[sample][markers.getOffset( marker ) + allele];
	}
	
	@Override
	public final void setValues( int sample, double[] values )
	{
		if ( values.length != markers.getValueCount() )
			throw new IllegalArgumentException( "values.length="+values.length );
		for ( int i = 0; i < values.length; i++ )
			this.values[sample][i] = (float) values[i];
	}
	
	@Override
	public final void setValue( int marker, int sample, int allele, double value )
	{
		values[sample][markers.getOffset( marker ) + allele] = (float) value;
	}
	
	@Override
	public final SampleInfo getSamples()
	{
		return samples;
	}
	
	@Override
	public final int getSampleCount()
	{
		return samples.getCount();
	}
	
	@Override
	public final LayoutInfo getMarker( int marker )
	{
		return markers.getMarker( marker );
	}
	
	@Override
	public final MarkerSet getMarkers()
	{
		return markers;
	}
	
	@Override
	public final int getMarkerCount()
	{
		return markers.getMarkerCount();
	}
}
