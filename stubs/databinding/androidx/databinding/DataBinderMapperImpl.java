/*
 * Joins the app's and the component library's mappers, each mapper class only once, and answers
 * from the first that knows the layout; unlike the class a data-binding build generates, which
 * creates the app's mapper directly, this stub loads it by name and tolerates its absence.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for the mapper a data-binding build generates for the app (not the real library): it
 * joins the app's mapper (app.bridavex.taskeep.DataBinderMapperImpl, loaded by name) and the
 * component library's mapper, with the mappers they depend on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mAdded = new HashSet<>();

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("app.bridavex.taskeep.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app's mapper is not in this build: only the library's layouts are served.
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        addMapper(new ir.bridavex.standardcomponent.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mAdded.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
