package app.descriptors;

import java.util.Collection;
import java.util.List;

/* Stand-in for kotlin-reflect's internal CallableMemberDescriptor (not on the class path): the members app.reflect2.MiscUtils reads. */
public interface CallableDescriptor {
    Object getName();

    List getValueParameters();

    Collection getOverriddenDescriptors();
}
