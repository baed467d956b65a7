// Stands in for the data-binding runtime's DataBindingComponent (androidx.databinding): the
// component passed to generated bindings; this app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
