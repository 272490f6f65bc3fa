/*
 * Runs indexed and limited sample streams over a five-sample marker file and a labels file,
 * checking codes, acceptance, likelihood-ratio scores, filtering and the refusal of malformed
 * input.
 */
package sampling;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.NoSuchElementException;
import main.LayoutInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import samples.SampleConfig;

public class SampleStreamTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final SampleConfig ACGT = new SampleConfig("ACGT");

	private File write(String text) throws IOException {
		File f = folder.newFile();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f;
	}

	private File markers() throws IOException {
		// With ACGT the codes are: m1 is 0 0 2 2 0, m2 is 1 3 1 -1 1, and m3 is all -1; the blank
		// line must be skipped.
		return write("marker s1 s2 s3 s4 s5\nm1 A A G G A\n\nm2 C T C - C\nm3 - - - - N\n");
	}

	private File labels() throws IOException {
		// s1 and s2 are class 0, s3 and s4 are class 1, s5 stays unlabelled at -1, and x9 names no
		// sample.
		return write("s1 0\ns2 0\n\ns3 1\ns4 1\nx9 1\n");
	}

	@Test
	public void indexedStreamGivesOneSampleDataPerMarker() throws IOException {
		IndexedSampleStream stream = new IndexedSampleStream(markers(), null, null, ACGT, labels(), false);
		assertEquals(5, stream.getInfo().size());
		SampleData m1 = (SampleData)stream.next();
		assertEquals("m1 0 0 2 2 0", m1.toString());
		// Class 1 (s3, s4) has no code 0, while class 0 (s1, s2) is all code 0, so 0/2 over 2/2
		// gives 0.
		assertEquals(0f, m1.scoreOf(1, (byte)0, (byte)0), 0f);
		SampleData m2 = (SampleData)stream.next();
		// The missing code of s4 excludes it, so for code 1 class 1 gives 1/1 and class 0 gives
		// 1/2, a ratio of 2.
		assertEquals(2f, m2.scoreOf(1, (byte)0, (byte)1), 0f);
		assertFalse(m2.isAccepted(3));
		assertFalse(m2.isAccepted(4));
		assertEquals(-1, m2.classAt(4));
		SampleData m3 = (SampleData)stream.next();
		assertEquals("m3 -1 -1 -1 -1 -1", m3.toString());
		assertFalse(m3.hasData());
		assertFalse(stream.hasNext());
		try {
			stream.next();
			fail();
		} catch (NoSuchElementException expected){}
		stream.close();
	}

	@Test
	public void keepAllAcceptsUnlabelledSamples() throws IOException {
		IndexedSampleStream stream = new IndexedSampleStream(markers(), null, null, ACGT, labels(), true);
		// s5 has a code but no class, and keepAll accepts it anyway.
		assertTrue(((SampleData)stream.next()).isAccepted(4));
	}

	@Test
	public void filtersDropSamplesAndMarkers() throws IOException {
		IndexedSampleStream stream = new IndexedSampleStream(markers(),
				o -> !((LayoutInfo)o).getName().equals("m2"), o -> !o.equals("s2"), ACGT, labels(), false);
		assertEquals(4, stream.getInfo().size());
		assertEquals("m1 0 2 2 0", stream.next().toString());
		assertEquals("m3 -1 -1 -1 -1", stream.next().toString());
		assertFalse(stream.hasNext());
	}

	@Test
	public void limitedStreamKeepsScoresWithinMaxLR() throws IOException {
		LimitedIndexedSampleStream stream = new LimitedIndexedSampleStream(markers(), null, null, ACGT, labels(), false, 4f, false);
		SampleData m1 = (SampleData)stream.next();
		// Code 2 gives 1 over 0, which is Infinity and is clipped to maxLR 4; the score of 0 for
		// code 0 is raised to 1/4.
		assertEquals(4f, m1.scoreOf(1, (byte)0, (byte)2), 0f);
		assertEquals(0.25f, m1.scoreOf(1, (byte)0, (byte)0), 0f);
		assertEquals(2f, ((SampleData)stream.next()).scoreOf(1, (byte)0, (byte)1), 0f);
		stream = new LimitedIndexedSampleStream(markers(), null, null, ACGT, labels(), false, 4f, true);
		m1 = (SampleData)stream.next();
		assertEquals(1f, m1.scoreOf(1, (byte)0, (byte)2), 0f);
		assertEquals(1f, m1.scoreOf(1, (byte)0, (byte)0), 0f);
	}

	@Test
	public void badInputRefused() throws IOException {
		String[][] cases = {
				{ "", "s1 0\n" },
				{ "marker s1\nm1 A\n", "s1\n" },
				{ "marker s1 s2\nm1 A\n", "s1 0\n" } };
		for (String[] c : cases){
			try {
				// The cases are an empty marker file, a labels line with one field, and a marker
				// line shorter than its header.
				new IndexedSampleStream(write(c[0]), null, null, ACGT, write(c[1]), false);
				fail(c[0]);
			} catch (IllegalArgumentException expected){}
		}
		for (float maxLR : new float[]{ 1f, Float.NaN }){
			try {
				new LimitedIndexedSampleStream(markers(), null, null, ACGT, labels(), false, maxLR, false);
				fail("maxLR "+maxLR);
			} catch (IllegalArgumentException expected){}
		}
	}
}
