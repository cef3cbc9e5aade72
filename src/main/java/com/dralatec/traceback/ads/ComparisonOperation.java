/*
 * Resolves both operands, converts each through toString into a BigDecimal and passes compareTo's
 * sign to the subclass's isSatisfied. When conversion fails, compareNonNumeric decides instead.
 * The answer is wrapped as a Boolean Value.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonOperation
  extends PairHandler
{
  public ComparisonOperation(BaseHandler first, BaseHandler second, ScrambledPair scrambledPair)
  {
    super(first, second, scrambledPair);
  }
  
  @Override
  public final Value handle(VariableScope scope, ConnectorAdsHandler handler)
  {
    Object first = getFirst().resolve(scope, handler).getValue();
    Object second = getSecond().resolve(scope, handler).getValue();
    try
    {
      // BigDecimal comparison ignores scale, so "1.0" against "1" gives 0; a null or non-numeric
      // operand throws here and falls to compareNonNumeric.
      return new Value(Boolean.valueOf(isSatisfied(new BigDecimal(first.toString()).compareTo(new BigDecimal(second.toString())))));
    }
    catch (Exception e)
    {
      return new Value(Boolean.valueOf(compareNonNumeric(first, second)));
    }
  }
  
  abstract boolean compareNonNumeric(Object first, Object second);
  
  /**
   * Receives a negative, zero or positive compareTo result and turns it into the operator's
   * answer.
   */
  abstract boolean isSatisfied(int comparison);
}
