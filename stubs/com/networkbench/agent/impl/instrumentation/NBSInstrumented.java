/* Stand-in for the Tingyun APM agent (not served): the class mark its build plugin adds; no effect. */
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
