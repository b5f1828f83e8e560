/*
 * Returns the registrar's components in their original order, replacing each one whose a is
 * non-null with a copy that creates its instance through TraceComponentFactory.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import ne.b_2;
import ne.f_2;

public final class TracingComponentRegistrar implements f_2 {

	@Override
	public final List<b_2<?>> a(ComponentRegistrar registrar) {
		List<b_2<?>> wrapped = new ArrayList<>();
		List<b_2<?>> components = registrar.getComponents();
		for (b_2 component : components) {
			String str = component.a;
			// Components with a null a are kept unchanged; the copy keeps b, c, d, e and g.
			if (str != null) {
				TraceComponentFactory traceComponentFactory = new TraceComponentFactory(str, component);
				component = new b_2(str,
						component.b,
						component.c,
						component.d,
						component.e,
						traceComponentFactory,
						component.g);
			}
			wrapped.add(component);
		}
		return wrapped;
	}
}
