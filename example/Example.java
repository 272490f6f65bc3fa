import java.io.File;
import samples.SampleConfig;
import sampling.IndexedSampleStream;
import sampling.SampleData;

/** Prints each marker's codes, then how much likelier its first sample's allele is in class 1 than in class 0. */
public class Example {
	public static void main(String[] args){
		IndexedSampleStream stream = new IndexedSampleStream(new File(args[0]), null, null,
				new SampleConfig("ACGT"), new File(args[1]), false);
		while (stream.hasNext()){
			SampleData d = (SampleData)stream.next();
			System.out.println(d+"  LR="+d.scoreOf(1, (byte)0, d.codeAt(0)));
		}
		stream.close();
	}
}
