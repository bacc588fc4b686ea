// Stand-in for a constraintlayout solver internal (a solver variable) read by TypedHolder: only the members it reads.
package n;

public class i_2 {
    public float[] i = new float[9];
}
