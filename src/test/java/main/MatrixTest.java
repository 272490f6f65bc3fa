/*
 * Exercises matrix views over one shared ArrayMatrix that has two samples and markers A, B and C
 * with 2, 3 and 1 alleles. Each view test checks that writes made through the view land in the
 * source at the mapped place, and a last test covers a per-marker-allele accumulator.
 */
package main;

import static org.junit.Assert.*;

import org.junit.Test;
import samples.SampleInfo;

public class MatrixTest
{
	private final LayoutInfo a = new LayoutInfo( "A", 2 ), b = new LayoutInfo( "B", 3 ), c = new LayoutInfo( "C", 1 );
	private final ArrayMatrix source = new ArrayMatrix( new SampleInfo( "s1", "s2" ), new MarkerSet( a, b, c ) );
	
	@Test
	public void subsetReadsAndWritesThroughToSource()
	{
		MarkerSubsetMatrix subset = new MarkerSubsetMatrix( source, new MarkerSet( a, c ) );
		// The subset's values pack A's two alleles and then C's one, so 2 lands in A allele 1 and
		// 3 lands in C allele 0 of sample 1.
		subset.setValues( 1, new double[]{ 1, 2, 3 } );
		assertEquals( 2f, source.getValue( 0, 1, 1 ), 0f );
		assertEquals( 3f, source.getValue( 2, 1, 0 ), 0f );
		subset.setValue( 1, 0, 0, 7 );
		assertEquals( 7f, source.getValue( 2, 0, 0 ), 0f );
		assertEquals( 7f, subset.getValue( 1, 0, 0 ), 0f );
		assertSame( c, subset.getMarker( 1 ) );
		assertEquals( 2, subset.getSampleCount() );
	}
	
	@Test( expected = IllegalArgumentException.class )
	public void subsetOutOfSourceOrderRefused()
	{
		new MarkerSubsetMatrix( source, new MarkerSet( c, a ) );
	}
	
	@Test( expected = IllegalArgumentException.class )
	public void subsetValuesOfWrongLengthRefused()
	{
		new MarkerSubsetMatrix( source, new MarkerSet( a, c ) ).setValues( 0, new double[ 6 ] );
	}
	
	@Test
	public void reversedMatrixReversesMarkers()
	{
		ReversedMatrix reversed = new ReversedMatrix( source );
		assertSame( c, reversed.getMarker( 0 ) );
		// Reversed packing is C, B, A: 1 is C allele 0, 2 to 4 are B alleles 0 to 2, and 5 and 6
		// are A alleles 0 and 1.
		reversed.setValues( 0, new double[]{ 1, 2, 3, 4, 5, 6 } );
		assertEquals( 1f, source.getValue( 2, 0, 0 ), 0f );
		assertEquals( 4f, source.getValue( 1, 0, 2 ), 0f );
		assertEquals( 6f, reversed.getValue( 2, 0, 1 ), 0f );
		reversed.setValue( 0, 1, 0, 9 );
		assertEquals( 9f, source.getValue( 2, 1, 0 ), 0f );
	}
	
	@Test
	public void accumulatorSumsPerMarkerAllele()
	{
		SampleAccumulator sums = new SampleAccumulator( new MarkerSet( a, b ), 0 );
		sums.addValues( new double[]{ 1, 2, 3, 4, 5 } );
		sums.addValue( 1, 2, 0.5 );
		assertEquals( 2f, sums.getValue( 0, 1 ), 0f );
		assertEquals( 5.5f, sums.getValue( 1, 2 ), 0f );
		try
		{
			// Marker A has only alleles 0 and 1, so allele 2 must be out of range.
			sums.addValue( 0, 2, 1 );
			fail();
		}
		catch ( IndexOutOfBoundsException expected ) {}
		try
		{
			sums.addValues( new double[ 4 ] );
			fail();
		}
		catch ( IllegalArgumentException expected ) {}
	}
}
