// Stand-in for a constraintlayout solver internal (a goal row) passed to TypedHolder: it is only stored.
package n;

public class g_2 {
}
