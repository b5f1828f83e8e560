package app.tracing;

import android.os.Trace;

import ne.b_2;
import ne.e_2;
import ne.w_2;

/**
 * Wraps a component's factory so that creating the component is recorded as a named section
 * in method tracing and system traces.
 */
public final class TraceComponentFactory implements e_2 {

	public final String traceName;
	public final b_2 component;

	public TraceComponentFactory(String traceName, b_2 component) {
		// The section name is the component's name, fixed at construction.
		this.traceName = traceName;
		this.component = component;
	}

	@Override
	public final Object a(w_2 container) {
		String str = traceName;
		b_2<?> component = this.component;
		// endSection runs in finally so begin and end stay paired even when the wrapped factory
		// throws.
		try {
			Trace.beginSection(str);
			Object object = component.f.a(container);
			return object;
		} finally {
			Trace.endSection();
		}
	}
}
