/*
 * Maps each sample of a SampleInfo to a label class read from a whitespace-separated labels file.
 * The constructor reads the whole file once, and later lookups go by sample position.
 */
package main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import samples.SampleInfo;

/**
 * The label class of each sample, read from a file of <code>name class</code> lines.
 * A sample that no line names has class -1.
 */
public final class SampleIndex
{
	private final SampleInfo info;
	private final byte[] classes;
	
	public SampleIndex( SampleInfo info, File labels )
	{
		this.info = info;
		this.classes = new byte[ info.getCount() ];
		// Filling with -1 first leaves every sample that the file never names marked as
		// unlabelled.
		Arrays.fill( classes, (byte) -1 );
		try ( BufferedReader in = new BufferedReader( new FileReader( labels ) ) )
		{
			for ( String line; ( line = in.readLine() ) != null; )
			{
				line = line.trim();
				if ( line.isEmpty() )
					continue;
				String[] fields = line.split( "\\s+" );
				if ( fields.length != 2 )
					throw new IllegalArgumentException( "labels line: "+line );
				// Names that are not among the samples are skipped, and a name given twice keeps
				// the class from its last line.
				int sample = info.indexOf( fields[0] );
				if ( sample >= 0 )
					classes[sample] = Byte.parseByte( fields[1] );
			}
		}
		catch ( IOException e )
		{
			throw new UncheckedIOException( e );
		}
	}
	
	public final SampleInfo getInfo()
	{
		return info;
	}
	
	public final byte classAt( int sample )
	{
		return classes[sample];
	}
}
