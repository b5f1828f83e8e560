/*
 * Provides a two-argument rule function that looks up a string in the current config group and
 * falls back to the second argument.
 */
package ads;

import config.RuleConfig;
import engine.Scope;
import java.util.List;
import java.util.Map;

public final class GetValueFunction extends FunctionBase {

  public final RuleConfig config;

  public GetValueFunction(RuleConfig ruleConfigFactory) {
    super("getValue");
    this.config = ruleConfigFactory;
  }

  @Override
  public final EvalResult call(Scope context, List<EvalResult> params) {
    ValueTypes.checkArgCount(2, params, "getValue");
    EvalResult firstParam = context.evaluate(params.get(0));
    // Both arguments are evaluated before the lookup, so the fallback is evaluated even when it is
    // not returned.
    EvalResult secondParam = context.evaluate(params.get(1));

    String groupName = firstParam.asString();
    RuleConfig ruleConfig = this.config;

    // The group map is chosen by the config's key; a missing group means every lookup falls back.
    Map group = (Map) ruleConfig.registry.groups.getOrDefault(ruleConfig.key, null);
    String value = group != null && group.containsKey(groupName) ? (String) group.get(groupName) : null;

    return value != null ? new StringValue(value) : secondParam;
  }
}
