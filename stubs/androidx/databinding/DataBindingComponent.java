// Stand-in for the data-binding runtime, written from the project's generated callers: the
// component that the generated bindings take and pass on. The project declares no instance
// binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
