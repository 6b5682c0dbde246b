/*
 * Final, empty subclass of ClassifyBaseFragment that adds no members.
 */
package unnamed;

public final class ClassifyFragmentStub extends ClassifyBaseFragment {
}
