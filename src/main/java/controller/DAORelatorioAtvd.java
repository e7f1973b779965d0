/*
 * Builds and shows an activity report for one employee, month and year with JasperReports over the
 * shared ConexaoMySql connection.
 */
package controller;

import java.util.HashMap;
import java.util.Map;

import model.Relatorio;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignQuery;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class DAORelatorioAtvd {

    public DAORelatorioAtvd(){
        if(ConexaoMySql.getConnection() == null){
            ConexaoMySql.createConnection();
        }
    }

    /**
     * Loads the RelatorioAtividade.jrxml design from the classpath and replaces its query. The new
     * query filters by the responsible employee's id, written into the text, and by mes and ano,
     * left as $P{} report parameters. The design is then compiled, filled with those two
     * parameters, and opened in a viewer whose closing does not exit the program.
     */
    public boolean gerarRelatorio(Relatorio relatorio) throws JRException {
        JasperDesign jdesign = JRXmlLoader.load(DAORelatorioAtvd.class.getResourceAsStream("/reports/RelatorioAtividade.jrxml"));
        String sql = "SELECT ROW_NUMBER() OVER (ORDER BY atividade.idFuncionario) AS NumAtvd, atividade.numeroDoProcesso, atividade.descricaoAtividade, atividade.situacaoAtividade, " +
                "funcionario.nomeFuncionario, atividade.mesAtividade FROM advocacia.atividade INNER JOIN advocacia.funcionario" +
                " ON atividade.idFuncionario = funcionario.idFuncionario WHERE funcionario.idFuncionario = "+
                relatorio.getResponsavel()+" AND atividade.mesAtividade = $P{mes} " +
                "AND atividade.anoAtividade = $P{ano};";
        JRDesignQuery updatequery = new JRDesignQuery();
        updatequery.setText(sql);

        jdesign.setQuery(updatequery);
        JasperReport jreport = JasperCompileManager.compileReport(jdesign);
        Map<String, Object> parametros = new HashMap<>();
        parametros.put("mes", relatorio.getMes());
        parametros.put("ano", relatorio.getAno());
        JasperPrint jprint = JasperFillManager.fillReport(jreport,parametros,ConexaoMySql.getConnection());
        JasperViewer.viewReport(jprint,false);
        // The same SQL then runs through selecionar with each $P{name} turned into ?. So $P{mes}
        // and $P{ano} become two markers bound to mes and ano in that order, and selecionar's
        // boolean is the method's result.
        return ConexaoMySql.selecionar(sql.replaceAll("\\$P\\{\\w+\\}", "?"), relatorio.getMes(), relatorio.getAno());
    }
}
